/*
 * Runs login-related requests through LoginModel on the IO dispatcher and posts each successful
 * result to a LiveData the screen observes. Each request builds a parameter map, collects the
 * model's flow after handleFailure, and posts only from inside collect. Both login paths first
 * write the token, user id, role and IM credentials into the shared Constant object and sign in to
 * the two IM services, then post the login result. A single CountDownTimer feeds
 * countdownLiveData, is replaced on each new countdown and is cancelled when the view model is
 * cleared.
 */
package com.zenvobex.lawyer.vm

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvobex.lawyer.common.base.BaseViewModel
import com.zenvobex.lawyer.entity.CodeInfo
import com.zenvobex.lawyer.entity.LoginInfo
import com.zenvobex.lawyer.entity.Reasons
import com.zenvobex.lawyer.model.LoginModel
import com.zenvobex.library.common.config.Constant
import com.zenvobex.library.common.event.DisposableLiveData
import com.zenvobex.library.common.extension.jPushId
import com.zenvobex.library.common.extension.loginNIM
import com.zenvobex.library.common.extension.loginTIM
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 用户登录ViewModel
 */
@HiltViewModel
class LoginViewModel @Inject constructor(application: Application, private val model: LoginModel) : BaseViewModel(application) {

    /**
     * 短信验证码回调
     */
    val captchaLiveData by lazy { DisposableLiveData<CodeInfo>() }

    /**
     * 用户登录回调
     */
    val loginLiveData by lazy { DisposableLiveData<LoginInfo>() }

    /**
     * 原因列表回调
     */
    val reasonsListLiveData by lazy { DisposableLiveData<List<Reasons>>() }

    /**
     * 注销用户成功回调
     */
    val userReleaseLiveData by lazy { DisposableLiveData<Boolean>() }

    /**
     * 理由ID
     */
    var reasonId: String? = null

    /**
     * 其它原因
     */
    var other: String? = null

    /**
     * 倒计时回调
     */
    val countdownLiveData by lazy { MutableLiveData<Long>() }

    /**
     * 倒计时
     */
    private var timer: CountDownTimer? = null

    /**
     * 接受 mobile: 手机号码， purpose: 用途
     * 获取验证码
     */
    fun sendCode(mobile: String? = null, purpose: String? = null) = viewModelScope.launch(Dispatchers.IO) {
        // The map type allows null values, so a missing mobile or purpose is sent as a null entry
        // rather than left out.
        val map: HashMap<String, String?> = hashMapOf("mobile" to mobile, "purpose" to purpose)
        model.sendCode(map).handleFailure().collect { result: CodeInfo ->
            captchaLiveData.postValue(result)
        }
    }

    /**
     * 发起登录请求
     */
    fun login(mobile: String? = null, captcha: String? = null, inviteCode: String? = null) = viewModelScope.launch(Dispatchers.IO) {
        val map: HashMap<String, String?> = hashMapOf("mobile" to mobile, "captcha" to captcha)
        // The push id is added only when one is available; otherwise the key is absent.
        jPushId?.let { map["jpushId"] = it }
        // orEmpty treats null like "", so both a null and an empty invite code leave the key out.
        if (inviteCode.orEmpty().isNotEmpty()) map["inviteCode"] = inviteCode
        model.login(map).handleFailure().collect { result: LoginInfo ->
            // 保存用户登录信息
            saveUserInfo(result)
            // Posted after saveUserInfo so observers already find Constant filled in.
            loginLiveData.postValue(result)
        }
    }

    /**
     * 发起一键登录请求
     */
    fun oneKeyLogin(umToken: String) = viewModelScope.launch(Dispatchers.IO) {
        val map: HashMap<String, String?> = hashMapOf("umToken" to umToken)
        jPushId?.let { map["jpushId"] = it }
        model.oneKeyLogin(map).handleFailure().collect { result: LoginInfo ->
            // 保存用户登录信息
            saveUserInfo(result)
            // Shares loginLiveData with login, so one observer handles both sign-in paths.
            loginLiveData.postValue(result)
        }
    }

    /**
     * 保存用户登录信息
     */
    private fun saveUserInfo(userInfo: LoginInfo) {
        Constant.token = userInfo.token
        Constant.userId = userInfo.uid
        Constant.tmUserSig = userInfo.userInfo?.tencentUserSig
        Constant.roleType = userInfo.userInfo?.roleType
        // Only overwrites Constant.yxToken when a token is present, so an earlier value survives a
        // response without one.
        userInfo.userInfo?.let { userInfo.userInfo?.eateaseImToken?.let { yxToken -> Constant.yxToken = yxToken } }
        // IM sign-in happens only when both uid and token are non-null.
        userInfo.userInfo?.eateaseImToken?.let { token -> userInfo.uid?.let { uid -> loginNIM(uid, token) } }
        userInfo.userInfo?.tencentUserSig?.let { sig -> userInfo.uid?.let { uid -> loginTIM(uid, sig) } }
    }

    /**
     * 获取原因列表
     */
    fun getReasons() = viewModelScope.launch(Dispatchers.IO) {
        model.getReasons().handleFailure().collect {
            reasonsListLiveData.postValue(it)
        }
    }

    /**
     * 注销用户
     */
    fun userRelease(map: Map<String, String>) = viewModelScope.launch(Dispatchers.IO) {
        model.userRelease(map).handleFailure().collect {
            // The collected value is ignored; true only signals success.
            userReleaseLiveData.postValue(true)
        }
    }

    /**
     * 更换手机号
     */
    fun mobileModify(mobile: String, captcha: String) = viewModelScope.launch(Dispatchers.IO) {
        val map: HashMap<String, String?> = hashMapOf("mobile" to mobile, "captcha" to captcha)
        model.mobileModify(map).handleFailure().collect {
            // Reuses userReleaseLiveData, so its observers get true for both account release and
            // mobile change.
            userReleaseLiveData.postValue(true)
        }
    }

    /**
     * 倒计时
     */
    fun countdown(milliseconds: Long, countDownInterval: Long = 1000L) = viewModelScope.launch(Dispatchers.Main) {
        // Cancels any running timer so two timers never post into the same LiveData.
        timer?.cancel()
        timer = object : CountDownTimer(milliseconds, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // With countdown(60000), this posts remaining milliseconds falling in steps of
                // about 1000.
                countdownLiveData.postValue(millisUntilFinished)
            }

            override fun onFinish() {
                // -1 marks completion because no remaining-time value is negative.
                countdownLiveData.postValue(-1)
            }
        }
        timer?.start()
    }

    override fun onCleared() {
        // Stops the timer so it does not keep posting after the view model is gone.
        timer?.cancel()
    }
}
