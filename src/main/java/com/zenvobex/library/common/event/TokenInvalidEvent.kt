/*
 * Marker class without fields, so instances are distinguished only by their type.
 */
package com.zenvobex.library.common.event

class TokenInvalidEvent
