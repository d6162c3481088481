/*
 * Opens the PictureSelector gallery for images, with GIFs allowed and Glide as the image engine,
 * and hands the picked media to the caller's listener. The two overloads differ only in whether a
 * Fragment or an Activity launches the picker.
 */
package com.zenvobex.library.common.utils

import android.app.Activity
import androidx.fragment.app.Fragment
import com.zenvobex.library.common.widget.image.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

object PhotoUtils {

    /**
     * Builds a new selector and Glide engine on each call, so nothing is kept between picks.
     */
    fun selectPicture(fragment: Fragment, listener: OnResultCallbackListener<LocalMedia>) {
        PictureSelector.create(fragment)
            .openGallery(PictureMimeType.ofImage())
            .isGif(true)
            .selectionMode(1)
            .isSingleDirectReturn(false)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(listener)
    }

    fun selectPicture(activity: Activity, listener: OnResultCallbackListener<LocalMedia>) {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .isGif(true)
            .selectionMode(1)
            .isSingleDirectReturn(false)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(listener)
    }
}
