/*
 * Bundles advert pictures, product lists for all, company and person services, three launch
 * entries, about-us details, a news list and a show flag kept as a string; every field defaults to
 * null.
 */
package com.zenvobex.lawyer.entity

data class HomeInfo(
    val advPics: List<AdvInfo>? = null,
    val allServiceProducts: List<ProductInfo>? = null,
    val companyServiceProducts: List<ProductInfo>? = null,
    val personServiceProducts: List<ProductInfo>? = null,
    val advantageDesc: String? = null,
    val consultServices: LaunchInfo? = null,
    val sendLetterServices: LaunchInfo? = null,
    val draftServices: LaunchInfo? = null,
    val aboutUsInfo: AboutUsInfo?=null,
    val newsList: List<VideoInfo>? = null,
    val appealIsShow: String? = null
)
