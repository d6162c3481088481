/*
 * Holds one consultation benefit record as nullable fields. Every constructor parameter defaults
 * to null, so a record can be built empty and filled in only partly. It is Serializable, so it can
 * go through Java serialization as a whole. Only age and isRealname are var and can change after
 * construction; all other fields are read-only.
 */
package com.zenvobex.lawyer.entity

import java.io.Serializable

data class BenefitInfo(val id: String? = null,

                       var age: String? = null,

                       val consultStatus: Int? = null,

                       val consultDirection: String? = null,

                       val consultWay: String? = null,

                       val finishTime: String? = null,

                       val getWay: Int? = null,

                       val createTime: String? = null,

                       val consultType: Int? = null,

                       val serviceTime: String? = null,

                       val useTime: Int? = null,

                       val consultContent: String? = null,

                       val lawyer: String? = null,

                       val lastName: String? = null,

                       val lastWecharNo: String? = null,

                       var  isRealname: String? = null):Serializable
