package com.zenvobex.library.common.event

/**
 * type names what changed; "ORDER_LIST" asks the order list to reload.
 */
class OrderEvent(val type: String)
