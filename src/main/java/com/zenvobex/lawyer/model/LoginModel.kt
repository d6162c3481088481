/*
 * Wraps the login-related LoginApi calls as Flows by running each request inside the inherited
 * fetchData. The same api and coroutineContext are passed up to BaseModel. The methods keep no
 * state of their own, so they can be called in any order.
 */
package com.zenvobex.lawyer.model

import com.zenvobex.lawyer.api.LoginApi
import com.zenvobex.lawyer.common.base.BaseModel
import com.zenvobex.lawyer.entity.CodeInfo
import com.zenvobex.lawyer.entity.LoginInfo
import com.zenvobex.lawyer.entity.Reasons
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext

/**
 * Scoped as a singleton, so every injection site shares one instance.
 */
@Singleton
class LoginModel @Inject constructor(
    private val api: LoginApi,
    coroutineContext: CoroutineContext
) : BaseModel(coroutineContext, api) {

    /**
     * Each method passes its map unchanged to the matching api call inside fetchData.
     */
    suspend fun sendCode(map: Map<String, String?>): Flow<CodeInfo> {
        return fetchData {
            api.sendCode(map)
        }
    }

    suspend fun login(map: Map<String, String?>): Flow<LoginInfo> {
        return fetchData {
            api.login(map)
        }
    }

    suspend fun oneKeyLogin(map: Map<String, String?>): Flow<LoginInfo> {
        return fetchData {
            api.oneKeyLogin(map)
        }
    }

    /**
     * Takes no parameters, and the Flow's list type is nullable.
     */
    suspend fun getReasons(): Flow<List<Reasons>?> {
        return fetchData {
            api.getReasons()
        }
    }

    /**
     * Unlike the other maps here, this map's values are non-null, so callers must drop null fields
     * before calling.
     */
    suspend fun userRelease(map: Map<String, String>): Flow<Any?> {
        return fetchData {
            api.userRelease(map)
        }
    }

    suspend fun mobileModify(map: Map<String, String?>): Flow<Any?> {
        return fetchData {
            api.mobileModify(map)
        }
    }
}
