/*
 * Holds one read-only Int status that is set at construction and has no behavior.
 */
package com.zenvobex.library.common.event

class AddressEvent(val status: Int)
