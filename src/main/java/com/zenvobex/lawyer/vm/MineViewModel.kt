/*
 * Backs the user's profile screens. Each public call launches a coroutine on the IO dispatcher in
 * viewModelScope, takes a Flow from MineModel, passes it through handleFailure and posts each
 * emitted value into its matching LiveData, so observers receive results on the main thread.
 * Several calls hand their work to load helpers along with a refresh flag, filter or id. Area data
 * takes a longer path: the province tree is stored as JSON in the shared Constant.areaInfo, then
 * split into parallel picker lists. Every launcher returns its Job so a caller can cancel it, and
 * viewModelScope cancels all of them when the view model is cleared.
 */
package com.zenvobex.lawyer.vm

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvobex.lawyer.common.base.BaseViewModel
import com.zenvobex.lawyer.entity.AreaInfo
import com.zenvobex.lawyer.entity.BenefitListEntity
import com.zenvobex.lawyer.entity.ChatInfo
import com.zenvobex.lawyer.entity.CityInfo
import com.zenvobex.lawyer.entity.CouponInfo
import com.zenvobex.lawyer.entity.EnrollmentDetail
import com.zenvobex.lawyer.entity.EnrollmentListEntity
import com.zenvobex.lawyer.entity.Feedback
import com.zenvobex.lawyer.entity.MyDocInfo
import com.zenvobex.lawyer.entity.OrderDetailInfo
import com.zenvobex.lawyer.entity.ProvinceInfo
import com.zenvobex.lawyer.entity.ProvinceUIData
import com.zenvobex.lawyer.entity.SystemNoticeEntity
import com.zenvobex.lawyer.entity.UserInfo
import com.zenvobex.lawyer.model.MineModel
import com.zenvobex.library.common.config.Constant
import com.zenvobex.library.common.event.DisposableLiveData
import com.zenvobex.library.common.network.base.PageData
import com.google.gson.Gson
import java.io.File
import com.zenvobex.lawyer.vm.userModify as modifyAndNotify
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class MineViewModel @Inject constructor(application: Application, val model: MineModel) :
    BaseViewModel(application) {

    var page = 1
    /**
     * Each LiveData is created lazily on first access and is written only with postValue, because
     * the writers run on IO threads. If several values arrive before the main thread delivers,
     * postValue keeps only the latest one.
     */
    val userInfoLiveData by lazy { DisposableLiveData<UserInfo>() }
    val areaListLiveData by lazy { DisposableLiveData<List<ProvinceInfo>>() }
    val areaUIListLiveData by lazy { MutableLiveData<ProvinceUIData>() }
    val orderListLiveData by lazy { DisposableLiveData<PageData<OrderDetailInfo>>() }
    val couponListLiveData by lazy { DisposableLiveData<PageData<CouponInfo>>() }
    val templateListLiveData by lazy { DisposableLiveData<PageData<MyDocInfo>>() }
    val enrollmentListLiveData by lazy { DisposableLiveData<PageData<EnrollmentListEntity>>() }
    val enrollmentDetailLiveData by lazy { DisposableLiveData<EnrollmentDetail>() }
    val systemNoticeListLiveData by lazy { DisposableLiveData<PageData<SystemNoticeEntity>>() }
    val benefitListLiveData by lazy { DisposableLiveData<PageData<BenefitListEntity>>() }
    val feedbackTypesLiveData by lazy { DisposableLiveData<List<Feedback>>() }
    val feedbackLiveData by lazy { DisposableLiveData<Any?>() }
    val userInfoUpLiveData by lazy { DisposableLiveData<Any?>() }
    val fileLiveData by lazy { DisposableLiveData<String>() }
    val loginOutLiveData by lazy { DisposableLiveData<Any?>() }
    val chatLiveData by lazy { DisposableLiveData<ChatInfo>() }

    fun getUserInfo(): Job = viewModelScope.launch(Dispatchers.IO) {
        model.getUserInfo().handleFailure().collect { userInfoLiveData.postValue(it) }
    }

    /**
     * pointArea goes to the model unchanged and is null by default. The JSON is saved to
     * Constant.areaInfo before anything is posted, so an observer reacting to the post can already
     * read the saved copy.
     */
    fun getAreaList(pointArea: String?=null): Job = viewModelScope.launch(Dispatchers.IO) {
        model.getAreaList(pointArea).handleFailure().collect {
            saveArea(it)
            fillUI(it)
        }
    }

    fun getCityList(pointArea: String?=null): Job = viewModelScope.launch(Dispatchers.IO) { loadCityList(pointArea) }

    /**
     * Both values come from the same list, so the picker data stays index-aligned with the raw
     * list.
     */
    fun fillUI(list:List<ProvinceInfo>) {
        areaUIListLiveData.postValue(getProvinceUIList(list))
        areaListLiveData.postValue(list)
    }

    /**
     * Builds parallel lists for a three-level picker. options2Items[i] holds the cities of
     * province i, and options3Items[i][j] holds the areas of city j in province i. For example,
     * two provinces where the first has three cities give options2Items of size 2 and
     * options3Items[0] of size 3. An empty province list yields empty picker lists.
     */
    private fun getProvinceUIList(provinceList: List<ProvinceInfo>):ProvinceUIData{
        val options2Items = ArrayList<List<CityInfo>>()
        val options3Items = ArrayList<List<List<AreaInfo>>>()

        provinceList.forEach{
            val cityList = ArrayList<List<AreaInfo>>()

            // The child lists are added by reference, not copied.
            options2Items.add(it.children)
            it.children.forEach { childrenInfo ->
                cityList.add(childrenInfo.children)
            }

            options3Items.add(cityList)
        }
        return ProvinceUIData(provinceList,options2Items,options3Items)
    }

    /**
     * Overwrites the global Constant.areaInfo with the whole tree serialized as a JSON array. An
     * empty list is stored as an empty array.
     */
    fun saveArea(list:List<ProvinceInfo>) {
        Constant.areaInfo = Gson().toJson(list)
    }

    /**
     * The refresh flag and any filter go straight to the matching load helper, which runs inside
     * the same IO coroutine.
     */
    fun getOrderList(refresh: Boolean): Job = viewModelScope.launch(Dispatchers.IO) { loadOrderList(refresh) }

    fun getCoupon(refresh: Boolean, couponStatus: String): Job = viewModelScope.launch(Dispatchers.IO) { loadCoupon(refresh, couponStatus) }

    fun getTemplateList(refresh: Boolean): Job = viewModelScope.launch(Dispatchers.IO) { loadTemplateList(refresh) }

    fun getEnrollmentList(refresh: Boolean): Job = viewModelScope.launch(Dispatchers.IO) { loadEnrollmentList(refresh) }

    fun getEnrollmentDetail(id: String): Job = viewModelScope.launch(Dispatchers.IO) { loadEnrollmentDetail(id) }

    fun getMessList(refresh: Boolean, messStatus: Int): Job = viewModelScope.launch(Dispatchers.IO) { loadMessList(refresh, messStatus) }

    fun getConsultList(refresh: Boolean): Job = viewModelScope.launch(Dispatchers.IO) { loadConsultList(refresh) }

    fun feedbackTypes(): Job = viewModelScope.launch(Dispatchers.IO) {
        model.feedbackTypes().handleFailure().collect { feedbackTypesLiveData.postValue(it) }
    }

    fun feedbackSave(map: Map<String, String>): Job = viewModelScope.launch(Dispatchers.IO) {
        model.feedbackSave(map).handleFailure().collect { feedbackLiveData.postValue(it) }
    }

    fun uploadFile(file: File): Job = viewModelScope.launch(Dispatchers.IO) {
        model.uploadFile(file).handleFailure().collect { fileLiveData.postValue(it) }
    }

    /**
     * This method's name shadows the imported top-level userModify. The alias modifyAndNotify lets
     * the body reach that function instead of calling itself again.
     */
    fun userModify(map: Map<String, String>): Job = viewModelScope.launch(Dispatchers.IO) {
        modifyAndNotify(map)
    }

    fun getIMCustomer(): Job = viewModelScope.launch(Dispatchers.IO) {
        model.getIMCustomer().handleFailure().collect { chatLiveData.postValue(it) }
    }

    fun logout(): Job = viewModelScope.launch(Dispatchers.IO) {
        model.logout().handleFailure().collect { loginOutLiveData.postValue(it) }
    }
}
