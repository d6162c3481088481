/*
 * Holds one read-only Boolean status that is fixed when the object is constructed.
 */
package com.zenvobex.library.common.event

class LaunchServiceEvent(val status:Boolean)
