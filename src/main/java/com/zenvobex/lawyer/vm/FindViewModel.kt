/*
 * Loads find categories, paged news lists and news details through the injected model, and keeps a
 * recent-search history; each result is posted to its own live data. List requests read the
 * mutable filter fields newId, searchType and keyword, so callers set these before calling
 * getNewsList. The search history is stored as a JSON string list in Constant.findRecord.
 */
package com.zenvobex.lawyer.vm

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zenvobex.lawyer.common.base.BaseViewModel
import com.zenvobex.lawyer.entity.FindInfo
import com.zenvobex.lawyer.entity.NewsDetail
import com.zenvobex.lawyer.entity.VideoInfo
import com.zenvobex.lawyer.model.FindModel
import com.zenvobex.library.common.config.Constant
import com.zenvobex.library.common.event.DisposableLiveData
import com.zenvobex.library.common.network.base.PageData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class FindViewModel @Inject constructor(application: Application,private val model: FindModel): BaseViewModel(application) {
    val typeLiveData by lazy { DisposableLiveData<FindInfo>() }
    val listLiveData by lazy { DisposableLiveData<PageData<VideoInfo>>() }
    val recordLiveData by lazy { DisposableLiveData<MutableList<String>>() }
    val newsDetailLiveData by lazy { MutableLiveData<NewsDetail>() }
    /**
     * This is the next page to request. It resets to 1 on refresh and increases after each emitted
     * page.
     */
    private var page=1
    var newId:String="0"
    var searchType:String?=null
    var keyword:String?=null

    fun getTypes()= viewModelScope.launch(Dispatchers.IO) {
        handleFailure(model.getTypes()).collect {
            typeLiveData.postValue(it)
        }
    }

    fun getNewsList(refresh:Boolean)= viewModelScope.launch(Dispatchers.IO) {
        if (refresh) page=1
        // The page size is fixed at 10. A null searchType or keyword is left out of the request.
        val param= hashMapOf("page" to page.toString(),"pageSize" to 10.toString())
        searchType?.let {
            param["searchType"]=it
        }
        param["newsCateType"]=newId
        keyword?.let {
            param["keyword"]=it
        }
        handleFailure(model.getNewsList(param)).collect {
            // Each emitted page is tagged with the page it was requested for before the counter
            // moves on. For example, a refresh posts page 1 and leaves page at 2.
            it.page=page
            listLiveData.postValue(it)
            page++
        }
    }

    fun search(searchKey:String){
        saveSearchKey(searchKey)
    }

    fun getRecord(){
        viewModelScope.launch {
            // A null or empty record gives an empty list. Otherwise the JSON is parsed as a list
            // of strings.
            val keys: MutableList<String> = if (Constant.findRecord.isNullOrEmpty()) mutableListOf() else Gson().fromJson(Constant.findRecord, object : TypeToken<List<String>>() {}.type)
            recordLiveData.postValue(keys)
        }
    }

    private fun saveSearchKey(searchKey: String){
        viewModelScope.launch {
            val keys: MutableList<String> = if (Constant.findRecord.isNullOrEmpty()) mutableListOf() else Gson().fromJson(Constant.findRecord, object : TypeToken<List<String>>() {}.type)
            // A repeated key moves to the front. For example, [a,b,c] searched with b becomes
            // [b,a,c].
            if (keys.contains(searchKey)){
                keys.remove(searchKey)
            }
            keys.add(0,searchKey)

            // Only the 8 most recent search keys are kept
            if (keys.size>8){
                // Only one key is added per call, so at most the ninth, oldest key is dropped
                // here.
                keys.subList(0,8).apply {
                    recordLiveData.postValue(this)
                    Constant.findRecord=Gson().toJson(this)
                }
            }else{
                keys.apply {
                    recordLiveData.postValue(this)
                    Constant.findRecord=Gson().toJson(this)
                }
            }
        }
    }

    fun getNewsDetail(newsId:String)= viewModelScope.launch {
        // With collectLatest, handling of an earlier emission is cancelled when a newer one
        // arrives.
        handleFailure(model.getNewsDetail(newsId)).collectLatest {
            newsDetailLiveData.postValue(it)
        }
    }
}
