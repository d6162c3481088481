/*
 * Exposes LawyerApi's detail and list requests as suspend methods, each wrapping a single api call
 * in BaseModel's fetchData, which also receives the api and the injected coroutine context.
 */
package com.zenvobex.lawyer.model

import com.zenvobex.lawyer.api.LawyerApi
import com.zenvobex.lawyer.common.base.BaseModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext

@Singleton
class LawyerModel @Inject constructor(private val api: LawyerApi, coroutineContext: CoroutineContext) :
    BaseModel(coroutineContext, api) {


    /**
     * 律师详情
     */
    suspend fun lawyerInfo(id: String) =
        fetchData {
            api.lawyerInfo(id)
        }
    /**
     * 律师列表
     */
    suspend fun lawyerList(map: MutableMap<String, String>) =
        fetchData {
            api.lawyerList(map)
        }
}
