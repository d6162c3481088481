/*
 * Holds provinces, their cities and those cities' areas as nested lists.
 */
package com.zenvobex.lawyer.entity

data class ProvinceUIData(val provinceUIList: List<ProvinceInfo>, val cityUIList: List<List<CityInfo>>, val areaUIList: List<List<List<AreaInfo>>>)
