/*
 * Describes a news item or video and parcels it by hand, so writeToParcel and createFromParcel
 * must list the fields in the same order and with the same types.
 */
package com.zenvobex.lawyer.entity

import android.os.Parcel
import android.os.Parcelable

data class VideoInfo(
    val id: String?=null,
    val title: String?=null,
    val pic: String?=null,
    val picWidth: Int=0,
    val picHeight: Int=0,
    val createTime: String?=null,
    val createTimeHour: String?=null,
    val isVideo: String?=null, // 是否是视频 Y 是 N 否
    val url: String?=null, // 如果是视频 url地址
    val newsCateName: String?=null, // 分类名称
):Parcelable{
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the ten properties in declaration order, the two picture dimensions as ints and the
     * rest as strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(title)
            writeString(pic)
            writeInt(picWidth)
            writeInt(picHeight)
            writeString(createTime)
            writeString(createTimeHour)
            writeString(isVideo)
            writeString(url)
            writeString(newsCateName)
        }
    }

    class Creator : Parcelable.Creator<VideoInfo> {
        override fun createFromParcel(parcel: Parcel): VideoInfo {
            // Reads the values by position, so a reordered write would silently shift values
            // between properties of the same type.
            return VideoInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<VideoInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoInfo> = Creator()
    }
}
