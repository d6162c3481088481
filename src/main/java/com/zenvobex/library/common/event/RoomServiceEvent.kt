/*
 * Holds one read-only Boolean status that is set once at construction.
 */
package com.zenvobex.library.common.event

class RoomServiceEvent(val status: Boolean)
