/*
 * Shows a web page in a WebView and registers this activity as a JavaScript object, so the page
 * can call buy and protocol. The page address comes from the intent extra that startActivity
 * stores. initData loads it and appends the user id when one is set. Both page callbacks first
 * check the token. If it is empty they launch login, and a "JUMP_REFRESH" result reruns initData
 * to reload the page.
 */
package com.zenvobex.lawyer.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import androidx.activity.viewModels
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityPresentDetailBinding
import com.zenvobex.lawyer.ui.login.LoginActivity
import com.zenvobex.lawyer.ui.order.advisor.OrderAdvisorActivity
import com.zenvobex.lawyer.ui.setting.WebViewActivity
import com.zenvobex.lawyer.vm.ServiceViewModel
import com.zenvobex.library.common.config.Constant
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * The name page scripts use to reach this activity, for example lawyer.buy(id, msg).
 */
const val JS_NAME = "lawyer"

@AndroidEntryPoint
class PresentDetailActivity : BaseActivity(), ViewModelDelegate {
    // 首次访问时加载布局并设为内容视图
    private val binding: ActivityPresentDetailBinding by lazy {
        ActivityPresentDetailBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    override val viewModel: ServiceViewModel by viewModels()
    override val needInitBasicObserver: Boolean = true

    private val url: String?
        get() = intent.getStringExtra("EXTRA_KEY")

    override fun initUI(savedInstanceState: Bundle?) {
        // Only methods marked @JavascriptInterface are callable from the page.
        binding.webView.addJavascriptInterface(this, JS_NAME)
    }

    @JavascriptInterface
    fun buy(id: String?, msg: String?) {
        // An id of "-1" means no purchase: the message is toasted if present and no order page
        // opens.
        if (id == "-1") {
            msg?.let {
                toast(it)
            }
            return
        }
        submit(id)
    }

    @JavascriptInterface
    fun protocol(path: String?, name: String?) {
        // 校验token
        if (Constant.token.isNullOrEmpty()) {
            loginLauncher.launch("JUMP_REFRESH")
            return
        }
        // A null path does nothing; with a path the page opens in WebViewActivity with the given
        // name.
        path?.let { startActivity(WebViewActivity.getIntent(this, it, name, true)) }
    }

    override fun initData() {
        url?.let {
            if (Constant.userId.isNullOrEmpty()) {
                binding.webView.loadUrl(it)
            } else {
                // The url is expected to already hold a query string, so "page?id=5" with user id
                // 42 becomes "page?id=5&uid=42".
                binding.webView.loadUrl("$it&uid=" + Constant.userId)
            }
        }
    }

    private fun submit(id: String?) {
        if (Constant.token.isNullOrEmpty()) {
            loginLauncher.launch("JUMP_REFRESH")
            return
        }
        // A null id opens nothing, even when logged in.
        id?.let { OrderAdvisorActivity.startActivity(this, it) }
    }

    override fun initObserver() = Unit

    /**
     * Reloading through initData after login rereads Constant.userId, so the reloaded page now
     * carries the uid.
     */
    private val loginLauncher =
        registerForActivityResult(LoginActivity.Contract()) {
            if (it == "JUMP_REFRESH") {
                initData()
            }
        }

    companion object {
        fun startActivity(context: Context, url: String?) {
            context.startActivity(Intent(context, PresentDetailActivity::class.java).singleTop().apply {
                putExtra("EXTRA_KEY", url)
            })
        }
    }
}
