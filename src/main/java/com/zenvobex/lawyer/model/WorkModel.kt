/*
 * Exposes the room-related WorkApi calls as Flows by running each one inside BaseModel's
 * fetchData. The api and coroutineContext reach BaseModel through the constructor. It holds no
 * state of its own, so its methods are independent.
 */
package com.zenvobex.lawyer.model

import com.zenvobex.lawyer.api.WorkApi
import com.zenvobex.lawyer.common.base.BaseModel
import com.zenvobex.lawyer.entity.RoomList
import com.zenvobex.lawyer.entity.RoomResult
import com.zenvobex.lawyer.entity.RoomStatus
import com.zenvobex.library.common.network.base.PageData
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext

@Singleton
class WorkModel @Inject constructor(
    private val api: WorkApi,
    coroutineContext: CoroutineContext
) : BaseModel(coroutineContext, api) {

    /**
     * The page result is nullable, so collectors must handle a null PageData.
     */
    suspend fun getRoomList(map: Map<String, String>): Flow<PageData<RoomList>?> {
        return fetchData {
            api.getRoomList(map)
        }
    }

    /**
     * Takes a bare id instead of a parameter map and forwards it unchanged.
     */
    suspend fun getRoomInfo(id: String): Flow<RoomResult?> {
        return fetchData {
            api.getRoomInfo(id)
        }
    }

    suspend fun sendNotice(map: Map<String, String?>): Flow<Any?> {
        return fetchData {
            api.sendNotice(map)
        }
    }

    suspend fun getRoomStatus(name: String): Flow<RoomStatus?> {
        return fetchData {
            api.getRoomStatus(name)
        }
    }
}
