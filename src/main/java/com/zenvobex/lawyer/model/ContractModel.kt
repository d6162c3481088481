/*
 * Provides contract document data as Flows for callers. Each method hands a single ContractApi
 * call to BaseModel's fetchData, except downloads, which use fetchFileData. The injected coroutine
 * context and api are passed up to BaseModel. Because of @Singleton, one instance is shared
 * wherever it is injected.
 */
package com.zenvobex.lawyer.model

import com.zenvobex.lawyer.api.ContractApi
import com.zenvobex.lawyer.common.base.BaseModel
import com.zenvobex.lawyer.entity.ContractInfo
import com.zenvobex.lawyer.entity.ContractTypeInfo
import com.zenvobex.library.common.network.base.PageData
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

@Singleton
class ContractModel @Inject constructor(
    private val api: ContractApi,
    coroutineContext: CoroutineContext
) : BaseModel(coroutineContext, api) {

    suspend fun getDocTypes(): Flow<ContractTypeInfo> = fetchData { api.getDocTypes() }

    suspend fun getDocList(map: Map<String, String>): Flow<PageData<ContractInfo>> =
        fetchData { api.getDocList(map) }

    suspend fun getDocInfo(id: String): Flow<ContractInfo> = fetchData { api.getDocInfo(id) }

    suspend fun addRecord(id: String): Flow<String> = fetchData { api.addRecord(id) }

    /**
     * The download call and the destination path both go to fetchFileData. That call returns a
     * Flow of String rather than a parsed entity.
     */
    suspend fun downloadFile(url: String, path: String): Flow<String> =
        fetchFileData({ api.downloadFile(url) }, path)
}
