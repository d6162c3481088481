/*
 * Holds the maximum number of feedback pictures the grid accepts.
 */
package com.zenvobex.lawyer.ui.setting

const val IMAGE_COUNT = 9
