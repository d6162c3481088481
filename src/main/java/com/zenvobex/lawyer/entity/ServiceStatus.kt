/*
 * Groups the overall, company and private service status strings, each nullable and defaulting to
 * null.
 */
package com.zenvobex.lawyer.entity

data class ServiceStatus(val serviceStatus :String? =null,//总的服务状态
                         val companyServiceStatus :String? =null,//公司服务的状态
                         val privateServiceStatus :String?=null)//个人服务的状态
