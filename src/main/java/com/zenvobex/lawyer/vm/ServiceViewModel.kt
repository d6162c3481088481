package com.zenvobex.lawyer.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvobex.lawyer.common.base.BaseViewModel
import com.zenvobex.lawyer.entity.AdvisorInfo
import com.zenvobex.lawyer.entity.HomeInfo
import com.zenvobex.lawyer.entity.ReportDetail
import com.zenvobex.lawyer.entity.ReportInfo
import com.zenvobex.lawyer.entity.ServiceInfo
import com.zenvobex.lawyer.entity.ServiceListInfo
import com.zenvobex.lawyer.model.ServiceModel
import com.zenvobex.library.common.event.DisposableLiveData
import com.zenvobex.library.common.event.HomeEvent
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.extension.toast
import com.zenvobex.library.common.network.base.PageData
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ServiceViewModel : BaseViewModel() {
    private val model = ServiceModel()
    val serviceInfoListLiveData = DisposableLiveData<PageData<ServiceInfo>>()
    val serviceListLiveData = MutableLiveData<HomeInfo>()
    val serviceInfoLiveData = MutableLiveData<ServiceListInfo>()
    val serviceLiveData = MutableLiveData<AdvisorInfo>()
    val reportLiveData = DisposableLiveData<PageData<ReportInfo>>()
    val reportDetailLiveData = MutableLiveData<ReportDetail>()

    // 获取换人
    fun getService(id: String? = null, orderNo: String? = null) {
        viewModelScope.launch {
            // Null or empty arguments are left out, so with neither given an empty map is sent.
            val map = HashMap<String, String>()
            if (!id.isNullOrEmpty()) {
                map["id"] = id
            }
            if (!orderNo.isNullOrEmpty()) {
                map["orderNo"] = orderNo
            }
            model.getService(map).handleFailure().collect {
                // Only a switch by id notifies the home page
                if (!id.isNullOrEmpty()) {
                    LiveDataBus.post(HomeEvent())
                    "切换成功".toast()
                }
                serviceLiveData.postValue(it)
            }
        }
    }

    /**
     * Shared by getReportList and getServiceList, so a refresh of either resets it to 1 for both,
     * and loading one list advances the page the other will use.
     */
    private var page = 1

    // 获取报告列表
    fun getReportList(refresh: Boolean) {
        viewModelScope.launch {
            if (refresh) {
                page = 1
            }
            val map = hashMapOf(
                "id" to serviceId.toString(),
                "page" to page.toString(),
                "pageSize" to 10.toString()
            )
            model.getReportList(map)
                .handleFailure().collect {
                    // The result is stamped with the page it answers before the counter moves on,
                    // so observers can tell a first page (1) from a later one.
                    it.page = page
                    reportLiveData.postValue(it)
                    // This advances only when a result is collected, so a call that emits nothing
                    // asks for the same page next time.
                    page++
                }
        }
    }

    // 获取报告详情
    fun getReportDetail(id: String) {
        viewModelScope.launch {
            model.getReportDetail(id)
                .handleFailure().collect {
                    reportDetailLiveData.postValue(it)
                }
        }
    }

    // 获取服务列表
    fun getServiceList(refresh: Boolean) {
        viewModelScope.launch {
            if (refresh) {
                page = 1
            }
            model.getServiceList2()
                .handleFailure().collect {
                    // Same stamping as the report list: after a refresh the first result carries 1
                    // and the counter becomes 2.
                    it.page = page
                    serviceInfoListLiveData.postValue(it)
                    page++
                }
        }
    }

    // 获取服务信息
    fun getServiceDetail(map: Map<String, Any>) {
        viewModelScope.launch {
            model.getServiceDetail(map)
                .handleFailure().collect {
                    serviceInfoLiveData.postValue(it)
                }
        }
    }

    // 获取服务列表信息
    fun getServiceList() {
        viewModelScope.launch {
            model.getServiceList()
                .handleFailure().collect {
                    serviceListLiveData.postValue(it)
                }
        }
    }
}
