package com.zenvobex.lawyer.entity

/**
 * 律师顾问服务信息
 * @property lawyerCheckNum 律师检索小结次数
 * @property contractNum 合同次数
 * @property lawyerLetterNum 律师函次数
 * @property contractAndLawyerLetterNum 合同和律师函次数
 * @property companyMarketPrice 企业的市场价格
 * @property companySalePrice 企业的销售价格
 * @property companyServiceDesc 企业服务描述
 * @property companyAttchServiceDesc 企业附属服务描述
 * @property personMarketPrice 个人市场价格
 * @property personSalePrice 个人销售价格
 * @property personServiceDesc 个人服务描述
 * @property personAttchServiceDesc 个人附属服务描述
 * @property companyServiceBanner 企业服务的banner图片
 * @property personServiceBanner 个人服务的banner图片
 * @property companyServiceData 企业服务数据
 * @property personServiceData 个人服务数据
 * @property privateServiceStatus 个人服务状态
 * @property companyServiceStatus 企业服务状态
 * @property privateService 个人服务
 * @property companyService 企业服务
 */
data class Advisor(
    val lawyerCheckNum:String?=null,
    val contractNum:String?=null,
    val lawyerLetterNum:String?=null,
    val contractAndLawyerLetterNum:String?=null,
    val companyMarketPrice:String?=null,
    val companySalePrice:String?=null,
    val companyServiceDesc:String?=null,
    val companyAttchServiceDesc:String?=null,
    val personMarketPrice:String?=null,
    val personSalePrice:String?=null,
    val personServiceDesc:String?=null,
    val personAttchServiceDesc:String?=null,
    val companyServiceBanner:String?=null,
    val personServiceBanner:String?=null,
    val companyServiceData:List<ComboInfo>?=null,
    val personServiceData:List<ComboInfo>?=null,
    val privateServiceStatus:String?=null,
    val companyServiceStatus:String?=null,
    val privateService:List<ModuleInfo>?=null,
    val companyService:List<ModuleInfo>?=null

)
