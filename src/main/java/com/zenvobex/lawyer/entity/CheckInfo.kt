/*
 * Serializable data holder for a question, its file type, answer files, answer id and text, and an
 * image string.
 */
package com.zenvobex.lawyer.entity

import java.io.Serializable

data class CheckInfo(
        val id: Int? = null,
        var question: String? = null,
        var fileType: String? = null,
        var answerFiles: MutableList<CheckFile>? = null,
        var answer_id: Int? = null,
        var answer_content: String? = null,
        var imgs: String? = null
) : Serializable
