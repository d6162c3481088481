/*
 * Response wrapper whose data is null when absent; @Keep stops shrinkers from removing or renaming
 * it.
 */
package com.zenvobex.library.common.network.base

import androidx.annotation.Keep

@Keep
data class Response<T>(
    val data:T? = null
) : BaseResult() {

}
