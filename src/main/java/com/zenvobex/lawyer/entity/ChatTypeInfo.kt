/*
 * Holds a chat type's code, name and ids as read-only nullable strings, all defaulting to null.
 */
package com.zenvobex.lawyer.entity

import java.io.Serializable

data class ChatTypeInfo(val type: String?=null,
                        val typeName: String?=null,
                        val id: String?=null,
                        val lawyerID: String?=null,
                        val lawyerType: String?=null): Serializable {
}
