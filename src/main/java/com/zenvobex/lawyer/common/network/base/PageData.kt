/*
 * Holds one page of list results, with defaults of page 1 and a page size of 10.
 */
package com.zenvobex.lawyer.common.network.base

data class PageData<T>(
        val list: List<T> = mutableListOf(),
        val total: Int = 0,
        var page: Int = 1,
        var pageSize: Int = 10
)
