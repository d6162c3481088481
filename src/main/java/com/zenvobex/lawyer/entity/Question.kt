/*
 * Question with a mutable answer and selection flag, unselected by default.
 */
package com.zenvobex.lawyer.entity

data class Question(val question: String? = null, var answer: String? = null, var isSelected: Boolean = false)
