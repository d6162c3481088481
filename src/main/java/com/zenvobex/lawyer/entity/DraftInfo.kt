/*
 * Contract draft record with role type code, contract content, signer name and role description,
 * all nullable and defaulting to null.
 */
package com.zenvobex.lawyer.entity

data class DraftInfo (
        /**
         * 用户角色类型
         */
        val roleType: Int? = null,

        /**
         * 合同的内容信息
         */
        val content: String? = null,

        /**
         * 签署人姓名
         */
        val name: String? = null,

        val roleTypeDesc: String? = null
)
