/*
 * Loads data from HomeModel and hands it to observers through LiveData fields. Each public fetch
 * launches a coroutine in viewModelScope on the IO dispatcher, collects the model's flow after
 * handleFailure, and posts each emitted value to its own field. Collection runs off the main
 * thread, so results go through postValue. Only the salon list keeps state between calls: a page
 * counter picks the page requested next, and a refresh resets it.
 */
package com.zenvobex.lawyer.vm

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvobex.lawyer.common.base.BaseViewModel
import com.zenvobex.lawyer.entity.HomeInfo
import com.zenvobex.lawyer.entity.RoomResult
import com.zenvobex.lawyer.entity.Salon
import com.zenvobex.lawyer.entity.TargetResult
import com.zenvobex.lawyer.entity.VersionInfo
import com.zenvobex.lawyer.model.HomeModel
import com.zenvobex.library.common.event.DisposableLiveData
import com.zenvobex.library.common.network.base.PageData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

@HiltViewModel
class HomeViewModel @Inject constructor(
        application: Application, private val model: HomeModel
) : BaseViewModel(application) {

    val homeInfoLiveData: DisposableLiveData<HomeInfo> by lazy { DisposableLiveData<HomeInfo>() }

    val salonListLiveData: DisposableLiveData<PageData<Salon>> by lazy { DisposableLiveData<PageData<Salon>>() }
    val salonDetailLiveData: DisposableLiveData<Salon> by lazy { DisposableLiveData<Salon>() }

    val versionLiveData: DisposableLiveData<VersionInfo> by lazy { DisposableLiveData<VersionInfo>() }

    val appealLiveData: DisposableLiveData<Any> by lazy { DisposableLiveData<Any>() }

    /**
     * Unlike the lazily built DisposableLiveData fields, this is a plain MutableLiveData created
     * with the view model.
     */
    val targetLiveData: MutableLiveData<TargetResult> = MutableLiveData()

    /**
     * Next salon list page to request: starts at 1, goes back to 1 on refresh, and moves up after
     * each received page.
     */
    private var page = 1

    //房间数据
    val roomLiveData: DisposableLiveData<RoomResult> by lazy { DisposableLiveData<RoomResult>() }

    fun index() = viewModelScope.launch(Dispatchers.IO) {
        model.index().handleFailure().collect {
            homeInfoLiveData.postValue(it)
        }
    }

    fun getSalonList(refresh: Boolean) = viewModelScope.launch(Dispatchers.IO) {

        if (refresh) page = 1
        // The page size is fixed at 10, and both values go to the model as strings.
        val map = hashMapOf("page" to "$page", "pageSize" to 10.toString())

        model.getSalonList(map).handleFailure().collect { pageData: PageData<Salon> ->

            salonListLiveData.postValue(pageData.apply {
                // Tags the result with the page number it was requested as, before the counter
                // moves on; for example, a refresh requests page 1, the data is tagged 1, and the
                // next call asks for page 2.
                page = this@HomeViewModel.page
            })

            // Moves up once per emitted value, so a flow that emits twice would skip a page.
            page += 1

        }
    }

    fun getSalonInfo(id: String) = viewModelScope.launch(Dispatchers.IO) {

        model.getSalonInfo(id).handleFailure().collect {
            salonDetailLiveData.postValue(it)
        }
    }

    fun getVersion() = viewModelScope.launch(Dispatchers.IO) {
        model.getVersion().handleFailure().collect {
            versionLiveData.postValue(it)
        }
    }

    fun saveAppeal(map: Map<String, String>) = viewModelScope.launch(Dispatchers.IO) {
        model.saveAppeal(map).handleFailure().collect {
            appealLiveData.postValue(it)
        }
    }

    fun getDirection() = viewModelScope.launch(Dispatchers.IO) {
        model.getDirection().handleFailure().collect {
            targetLiveData.postValue(it)
        }
    }
}
