package com.zenvobex.lawyer

/**
 * Tab keys are strings, not indices: home is "0" and service is "1".
 */
const val TAB_HOME = "0"
const val TAB_SERVICE = "1"
