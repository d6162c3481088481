package com.zenvobex.library.common.event

/**
 * type is the purchase result that changed the combo: "RESULT_SERVICE_COMPANY",
 * "RESULT_SERVICE_PERSON" or "RESULT_ADVISOR". Receivers act on the event alone.
 */
class ServiceComboEvent(val type: String)
