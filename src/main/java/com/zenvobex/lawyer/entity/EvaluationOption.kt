/*
 * Evaluation choice whose selected flag is mutable and starts false.
 */
package com.zenvobex.lawyer.entity

data class EvaluationOption(val id: String? = null,
                            val title: String? = null,
                            var selected: Boolean = false)
