/*
 * Mutable holder of seven optional strings, each defaulting to null so no arguments are required.
 */
package com.zenvobex.lawyer.entity

data class CustomInfo(var source : String ?= null, var content : String?= null,
                      var icon : String?= null,var id : String?= null,
                      var taskType : String?= null,var jumpType : String?= null,
                      var adviserType :  String ?= null
)
