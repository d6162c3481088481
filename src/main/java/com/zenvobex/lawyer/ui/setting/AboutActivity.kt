/*
 * Shows an about screen with the app version, two pages opened in WebViewActivity (titled with the
 * user_agreement and privacy_policy strings), and an update check. Tapping the update item calls
 * getVersion on the activity-scoped HomeViewModel. The result comes back through versionLiveData,
 * observed in initObserver, which either toasts that the app is current or opens the returned url
 * in a browser.
 */
package com.zenvobex.lawyer.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityAboutBinding
import com.zenvobex.lawyer.vm.HomeViewModel
import com.zenvobex.library.common.extension.browser
import com.zenvobex.library.common.extension.versionName
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutActivity : BaseActivity(), ViewModelDelegate {

    // Inflated on first access, which also sets it as the content view
    private val binding by lazy {
        ActivityAboutBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * viewModels() scopes this to the activity, so the version result belongs to this screen
     * alone.
     */
    override val viewModel: HomeViewModel by viewModels()
    override val needInitBasicObserver: Boolean
        get() = true

    companion object {

        /**
         * 启动【关于】页面
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java).singleTop())
        }
    }

    override fun initUI(savedInstanceState: Bundle?) {
        // The label string and versionName are concatenated directly, with no separator added
        // here.
        binding.tvVersionName.text = getString(R.string.version_number) + versionName
        binding.tvUserAgreement.setOnClickListener {
            startActivity(
                WebViewActivity.getIntent(
                    this,
                    "https://h5.lawapp.example/user/yhxy.html",
                    getString(R.string.user_agreement)
                )
            )
        }
        binding.tvPrivacyPolicy.setOnClickListener {
            startActivity(
                WebViewActivity.getIntent(
                    this,
                    "https://h5.lawapp.example/user/yszc.html",
                    getString(R.string.privacy_policy)
                )
            )
        }

        binding.tvUpdate.setOnClickListener {
            // This only starts the request; the outcome is handled by the versionLiveData observer
            // in initObserver.
            viewModel.getVersion()
        }
    }

    override fun initObserver() {
        viewModel.versionLiveData.observe(this) {
            // Flag "1" toasts and returns early, so no browser is opened for it.
            if (it.flag == "1") {
                toast("当前已是最新版本")
                return@observe
            }

            // Flags "2" and "3" both open url through the browser() intent. A null url, or any
            // other flag value, does nothing.
            if (it.flag == "2" || it.flag == "3") {
                it.url?.let { url ->
                    startActivity(url.browser())
                }
            }
        }
    }
}
