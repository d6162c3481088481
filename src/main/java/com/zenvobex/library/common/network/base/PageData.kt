/*
 * Holds one page of list results and the total count, with page starting at 1 and a default size
 * of 10.
 */
package com.zenvobex.library.common.network.base

data class PageData<T>(
    val list: List<T> = mutableListOf(),
    val total: Int = 0,
    var page:Int = 1,
    var pageSize:Int = 10
)
