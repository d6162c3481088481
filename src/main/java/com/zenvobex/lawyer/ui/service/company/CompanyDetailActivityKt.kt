/*
 * Type tags that pair each photo upload with its image slot.
 */
package com.zenvobex.lawyer.ui.service.company

const val LICENSE = "LICENSE"

const val ID_FRONT = "ID_FRONT"

const val ID_BACK = "ID_BACK"
