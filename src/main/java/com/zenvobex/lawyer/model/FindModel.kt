/*
 * Provides find-section data as Flows: the category types, a paged news list typed as VideoInfo,
 * and one news item's detail. Each method passes one FindApi call to BaseModel's fetchData. The
 * @Singleton instance is shared through injection.
 */
package com.zenvobex.lawyer.model

import com.zenvobex.lawyer.api.FindApi
import com.zenvobex.lawyer.common.base.BaseModel
import com.zenvobex.lawyer.entity.FindInfo
import com.zenvobex.lawyer.entity.NewsDetail
import com.zenvobex.lawyer.entity.VideoInfo
import com.zenvobex.library.common.network.base.PageData
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

@Singleton
class FindModel @Inject constructor(
    private val api: FindApi, coroutineContext: CoroutineContext
) : BaseModel(coroutineContext, api) {

    suspend fun getTypes(): Flow<FindInfo> = fetchData { api.getTypes() }

    /**
     * The map is forwarded unchanged, so the caller supplies the paging and filter keys.
     */
    suspend fun getNewsList(map: Map<String, String>): Flow<PageData<VideoInfo>> =
        fetchData { api.getNewsList(map) }

    suspend fun getNewsDetail(newsId: String): Flow<NewsDetail> =
        fetchData { api.getNewsDetail(newsId) }
}
