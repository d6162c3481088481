/*
 * Nullable holder for an e-sign short link, plus key and res strings.
 */
package com.zenvobex.lawyer.entity

data class ESignInfo (
        /**
         * 短链
         */
        val shortUrl: String? = null,

        val key: String? = null,

        val res: String? = null
)
