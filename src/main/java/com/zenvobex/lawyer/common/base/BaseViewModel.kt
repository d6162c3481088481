/*
 * Base view model that turns flow failures into user-facing messages on LiveData, clears the
 * loading indicator when a flow finishes, and loads option lists from JSON assets. handleFailure
 * adds catch and onCompletion to a flow. Its default failure handler is handleThrowable, which
 * maps each exception type to a message string. Subclasses can override handleThrowable to change
 * that mapping for every flow that uses the default.
 */
package com.zenvobex.lawyer.common.base

import android.app.Application
import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.zenvobex.lawyer.R
import com.zenvobex.library.common.event.DisposableLiveData
import com.zenvobex.library.common.network.base.HttpRequestException
import com.zenvobex.library.entity.OptionInfo
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

/**
 * 基础的ViewModel
 * 主要用作处理一些公共逻辑
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * 监听网络连接等是否正常
     */
    val messageLiveData: DisposableLiveData<String> by lazy { DisposableLiveData() }

    private var timer: CountDownTimer? = null

    val refreshLiveData: MutableLiveData<String> by lazy { MutableLiveData() }

    /**
     * 是否正在加载动画
     */
    val loadingLiveData: DisposableLiveData<String> by lazy { DisposableLiveData() }

    protected val app: Application
        get() = getApplication()

    /**
     * 可能出现的异常
     */
    fun <T> Flow<T>.handleFailure(failure: ((throwable: Throwable) -> Unit)? = { handleThrowable(it) }): Flow<T> {
        // catch only handles upstream exceptions, and with a null handler the error is silently
        // swallowed. onCompletion comes after catch, so posting null clears loading on success,
        // failure or cancellation.
        return catch { failure?.invoke(it) }
                .onCompletion { loadingLiveData.postValue(null) }
    }

    /**
     * Without JvmName, this overload and the extension both compile to handleFailure(Flow,
     * Function1) and would clash on the JVM.
     */
    @JvmName("handleFailureOf")
    fun <T> handleFailure(flow: Flow<T>, failure: ((throwable: Throwable) -> Unit)? = { handleThrowable(it) }): Flow<T> =
        flow.handleFailure(failure)


    open fun handleThrowable(throwable: Throwable) {
        // Every failure first posts an empty string so observers can stop refreshing.
        refreshLiveData.postValue("")
        // Branch order matters: SocketTimeoutException extends InterruptedIOException, so it must
        // be checked first to get its own message. The else branch may post a null message.
        when (throwable) {
            is HttpRequestException -> messageLiveData.postValue(throwable.msg)
            is JsonSyntaxException -> messageLiveData.postValue(app.getString(R.string.data_change_exception))
            is SocketTimeoutException -> messageLiveData.postValue(app.getString(R.string.net_timeout))
            is InterruptedIOException -> messageLiveData.postValue(app.getString(R.string.exception_time_out))
            is ConnectException -> messageLiveData.postValue(app.getString(R.string.exception_net))
            else -> messageLiveData.postValue(throwable.message)
        }
    }

    /**
     * 展示选项列表 json需要和 OptionInfo一直
     * 默认展示公司名称
     */
    fun getOptionList(context: Context, fileName: String = "way_company.json"): MutableList<OptionInfo> {
        val stringBuilder = StringBuilder()
        // Lines are read and joined without separators, which is harmless for JSON. A missing
        // asset throws to the caller.
        val bufferedReader = BufferedReader(InputStreamReader(context.assets.open(fileName)))
        var str: String?
        while (bufferedReader.readLine().also { str = it } != null) {
            stringBuilder.append(str)
        }
        bufferedReader.close()
        // The anonymous TypeToken keeps the generic type, so Gson builds OptionInfo elements and
        // not maps.
        val list: MutableList<OptionInfo> = Gson().fromJson(stringBuilder.toString(), object : TypeToken<MutableList<OptionInfo>>() {}.type)
        return list
    }

    override fun onCleared() {
        // Cancels any running countdown so it cannot fire after the view model is cleared.
        timer?.cancel()
    }
}
