/*
 * Base activity for screens. onCreate makes the status bar transparent with dark icons, then calls
 * doBeforeInitUI, initUI and initData in that order. When the subclass implements
 * ViewModelDelegate, doBeforeInitUI connects the view model's message and refresh LiveData before
 * initObserver runs. The class also hides the soft keyboard on taps outside a focused EditText and
 * before starting activities. It holds a lazily created loading dialog, ViewBinding helpers that
 * use reflection, and permission checks.
 */
package com.zenvobex.lawyer.common.base

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.zenvobex.lawyer.R
import com.zenvobex.library.common.base.BaseLoadingDialog
import com.zenvobex.library.common.extension.toast
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * app基类
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * 状态栏文字颜色
     */
    protected var statusBarTextDark: Boolean = false
        set(value) {
            // Equal values are skipped, so assigning false on a fresh activity does nothing
            // because the field already starts false.
            if (field != value) {
                field = value
                val decorView = window.decorView
                if (field) { // 当前状态栏颜色为黑色 把状态栏字体设置为深黑色
                    // OR-ing in or masking out only the light-status-bar flag leaves the other
                    // visibility flags untouched.
                    decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else { // 当前状态栏颜色为白色 把状态栏字体设置为白色
                    decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must precede statusBarTextDark: the statusBarColor setter replaces
        // systemUiVisibility outright and would drop the light-status-bar flag if it ran
        // afterwards.
        statusBarColor = Color.TRANSPARENT
        statusBarTextDark = true
        // Observers are registered here, before initUI and initData, so they are already in place
        // when the UI and data start loading.
        doBeforeInitUI()
        initUI(savedInstanceState)
        initData()
    }

    /**
     * 状态栏颜色
     */
    protected var statusBarColor = Color.BLACK
        set(value) {
            if (field != value) {
                field = value
                // The translucent-status flag must be cleared and system-bar background drawing
                // enabled, or window.statusBarColor has no visible effect.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                val decorView = this.window.decorView
                // The flags are assigned, not OR-ed, so any earlier flag such as
                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is cleared; content is laid out behind the
                // status bar.
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                window.statusBarColor = field
            }
        }

    /**
     * 是否拦截事件 拦截后点击EditText 不会自动隐藏键盘
     */
    protected open fun interruptTouchEvent(): Boolean {
        return false
    }

    /**
     * 加载框
     */
    private val loadingDialog by lazy {
        // The dialog is built on first use, so a screen that never shows progress never creates
        // one.
        BaseLoadingDialog(
            this
        )
    }

    /**
     * 吐司
     */
    open fun showMessage(content: String) {
        toast(content)
    }

    /**
     * 隐藏加载框
     */
    open fun hideProgress() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    /**
     * 显示加载框
     */
    open fun showProgress(content: String) {
        if (loadingDialog.isShowing) { //如果正在显示 更新文字
            loadingDialog.content(content)
        } else { //新建
            loadingDialog.content(content)
            loadingDialog.show()
        }
    }

    override fun startActivity(intent: Intent) {
        hideKeyboard()
        super.startActivity(intent)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked, so each gesture is judged once. Clearing focus after hiding
        // the keyboard keeps the EditText from holding the cursor.
        if (ev?.action == MotionEvent.ACTION_DOWN && isShouldHideInput(currentFocus, ev)) {
            hideKeyboard()
            currentFocus?.clearFocus()
        }
        // The event is always passed on, so the tapped view still receives the touch.
        return super.dispatchTouchEvent(ev)
    }

    private fun hideRefresh() {
        // Works on the view with id refreshLayout; screens without one are unaffected.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.run {
            this.finishRefresh()
        }
    }

    /**
     * 页面初始化前会回调 可以在改方法中进行前置操作内容
     */
    protected open fun doBeforeInitUI() {
        // needInitBasicObserver lets a ViewModelDelegate skip the default toast and refresh
        // handling while still getting initObserver.
        if (this is ViewModelDelegate && needInitBasicObserver) {
            viewModel.messageLiveData.observe(this, { message ->
                if (!message.isNullOrBlank()) {
                    showMessage(message)
                }
            })

            // Any emission, whatever its value, ends the pull-to-refresh.
            viewModel.refreshLiveData.observe(this, { _ ->
                hideRefresh()
            })
        }
        if(this is ViewModelDelegate) {
            initObserver()
        }
    }

    /**
     * 初始化UI
     */
    open fun initUI(savedInstanceState: Bundle?) {

    }

    /**
     * 初始化数据
     */
    protected open fun initData() {

    }

    /**
     * viewBinding辅助函数
     */
    inline fun <reified B : ViewBinding> inflateViewBinding(layoutInflater: LayoutInflater): B{
        // Invokes the binding class's static inflate(LayoutInflater), which is why the receiver is
        // null; it does not call setContentView.
        return B::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as B
    }

    /**
     * viewBinding辅助函数
     */
    inline fun <reified B : ViewBinding> inflate() = lazy {
        // Runs only on first access of the lazy value, which both inflates the binding and
        // installs it as the content view.
        val binding =  B::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as B
        setContentView(binding.root)
        binding

    }

    /**
     * 隐藏键盘
     */
    fun hideKeyboard(): Unit? {
        // Returns null when the service is unavailable. Hiding uses the decor view's window token,
        // so it works whichever view holds focus.
        val imm = ContextCompat.getSystemService(this, InputMethodManager::class.java)
        return imm?.run {
            if (this.isActive) {
                this.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            }
        }
    }

    /**
     * 键盘隐藏判断
     */
    private fun isShouldHideInput(view: View?, event: MotionEvent?): Boolean {
        // A subclass returning true keeps the keyboard open on every outside tap.
        if (interruptTouchEvent()) {
            return false
        }
        if (view != null && view is EditText && event != null) {
            val location = intArrayOf(0, 0)
            view.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            // The bounds are strict. For an EditText at left 100 with width 200, x from 101 to 299
            // keeps the keyboard, while x of 100 or 300 hides it.
            return !(event.x > left && event.x < left + view.width && event.y > top && event.y < top + view.height)
        }
        return false
    }

    /**
     * 检查所有权限
     */
    fun hasPermissionArray(array: Array<String>): Boolean {
        // Returns false at the first denied permission; an empty array yields true.
        for (permission in array) {
            val result = ActivityCompat.checkSelfPermission(this, permission)
            if (result == PackageManager.PERMISSION_DENIED) return false
        }
        return true
    }

    /**
     * 检查是否有权限
     */
    fun hasPermission(permission: String): Boolean {
        return ActivityCompat
            .checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }



}
