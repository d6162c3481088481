/*
 * Fetches a paged room list, room details, room status and sends room notices, posting each result
 * to its own LiveData for the UI. Every call runs in an IO coroutine on viewModelScope and
 * collects the model's flow through handleFailure. The page counter persists across getRoomList
 * calls, and channelName supplies sendNotice's default channel.
 */
package com.zenvobex.lawyer.vm

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import androidx.lifecycle.viewModelScope
import com.zenvobex.lawyer.common.base.BaseViewModel
import com.zenvobex.lawyer.entity.RoomList
import com.zenvobex.lawyer.entity.RoomResult
import com.zenvobex.lawyer.entity.RoomStatus
import com.zenvobex.lawyer.model.WorkModel
import com.zenvobex.library.common.event.DisposableLiveData
import com.zenvobex.library.common.network.base.HttpRequestException
import com.zenvobex.library.common.network.base.PageData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class WorkViewModel @Inject constructor(application: Application,val model : WorkModel) :
    BaseViewModel(application) {

    val listLiveData by lazy { DisposableLiveData<PageData<RoomList>>() }
    val roomInfoLiveData by lazy { DisposableLiveData<RoomResult>() }
    val eventLiveData by lazy { DisposableLiveData<String>() }
    val statusLiveData by lazy { DisposableLiveData<RoomStatus>() }

    /**
     * Next page to request; it starts at 1, goes back to 1 on refresh and goes up only after a
     * page is collected.
     */
    private var page = 1
    /**
     * Default cname for sendNotice when no non-empty cname is passed.
     */
    var channelName : String? = null

    fun getRoomList(refresh : Boolean) = viewModelScope.launch(Dispatchers.IO){
        if (refresh){
            page = 1
        }
        val params = hashMapOf<String,String>("page" to page.toString(),"pageSize" to 10.toString())
        handleFailure(model.getRoomList(params)).collect {
            listLiveData.postValue(it)
            // Each emitted page moves the counter on, so a refresh followed by one more call
            // requests page 1 and then page 2.
            page++
        }
    }

    fun getRoomInfo(id : String) = viewModelScope.launch(Dispatchers.IO) {
        handleFailure(model.getRoomInfo(id)).collect {
            roomInfoLiveData.postValue(it)
        }
    }

    fun getRoomStatus(name : String) = viewModelScope.launch(Dispatchers.IO){
        handleFailure(model.getRoomStatus(name)).collect {
            statusLiveData.postValue(it)
        }
    }

    fun sendNotice(eventType : String,cname : String? = null,reason : String? = "0") = viewModelScope.launch(Dispatchers.IO) {
        val params = hashMapOf<String,String?>("cname" to channelName,"eventType" to eventType)
        if (!cname.isNullOrEmpty()){
            params["cname"] = cname
        }
        // A null reason or the default "0" sends no remark.
        if (reason != null && reason != "0")
            params["remark"] = reason
        handleFailure(model.sendNotice(params),{
            // An HttpRequestException posts "DISCONNECT"; any other failure still posts the event
            // type, as success does.
            if (it is HttpRequestException){
                eventLiveData.postValue("DISCONNECT")
            }else {
                eventLiveData.postValue(eventType)
            }
            handleThrowable(it)
        }).collect {
            eventLiveData.postValue(eventType)
        }
    }
}
