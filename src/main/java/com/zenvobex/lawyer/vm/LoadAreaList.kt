/*
 * Loads province area data from the JSON text cached in Constant.areaInfo, or fetches it from the
 * model and saves it when nothing is cached.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.ProvinceInfo
import com.zenvobex.library.common.config.Constant
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.collect

/**
 * 获取所有的地址数据
 */
suspend fun MineViewModel.loadAreaList(pointArea: String) {
    val areaInfo = Constant.areaInfo
    // A null or empty cache means nothing has been stored yet.
    if (areaInfo.isNullOrEmpty()) {
        model.getAreaList(pointArea)
            .handleFailure()
            .collect {
                fillUI(it)
                saveArea(it)
            }
    } else {
        // The anonymous TypeToken keeps the List<ProvinceInfo> type so Gson returns a typed list.
        val areaInfoSave: List<ProvinceInfo> = Gson().fromJson(areaInfo, object : TypeToken<List<ProvinceInfo>>(){}.type)
        fillUI(areaInfoSave)
    }

}
