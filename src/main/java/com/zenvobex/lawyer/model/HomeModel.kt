/*
 * Exposes HomeApi requests as suspend methods, each running exactly one api call inside
 * BaseModel's fetchData and returning whatever that yields. The api and the injected coroutine
 * context are both handed to BaseModel, and @Singleton lets the injector share one instance.
 */
package com.zenvobex.lawyer.model

import com.zenvobex.lawyer.api.HomeApi
import com.zenvobex.lawyer.common.base.BaseModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext

/**
 *
 * 首页
 */
@Singleton
class HomeModel @Inject constructor(private val api: HomeApi, coroutineContext: CoroutineContext) :
    BaseModel(coroutineContext, api) {
    suspend fun index() = fetchData {
        api.index()
    }

    /**
     * 沙龙列表
     */
    suspend fun getSalonList(map: MutableMap<String, String>) =
        fetchData {
             // The caller's map is forwarded to the api as is, with no copying or filtering here.
             api.getSalonList(map)
        }

    /**
     * 沙龙详情
     */
    suspend fun getSalonInfo(id: String) =
        fetchData {
            api.getSalonInfo(id)
    }


    /**
     * 检查版本
     */
    suspend fun getVersion() =
        fetchData { api.getVersion() }

    /**
     * 保存上诉
     */
    suspend fun saveAppeal(map: Map<String, String>) =
        fetchData { api.saveAppeal(map) }
    /**
     * 指向
     */
    suspend fun getDirection() =
        fetchData { api.getDirection() }
}
