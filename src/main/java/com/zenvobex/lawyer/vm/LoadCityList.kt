/*
 * Fetches areas for the given pointArea and hands each result to fillUI, without caching it.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

/**
 * 获取该省份所有城市
 */
suspend fun MineViewModel.loadCityList(pointArea: String?) {
    model.getAreaList(pointArea)
        .handleFailure()
        .collect {
            fillUI(it)
        }
}
