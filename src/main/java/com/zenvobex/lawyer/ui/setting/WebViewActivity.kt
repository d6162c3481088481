/*
 * Web page screen whose URL, optional title and document flag come from extras written by
 * getIntent. initUI sets the title, and initData then loads the page. When isDoc is true, the URL
 * is base64-encoded and passed to a fixed viewer page instead of being opened directly.
 */
package com.zenvobex.lawyer.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.EncodeUtils
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.databinding.ActivityWebBinding
import com.zenvobex.library.common.extension.single

class WebViewActivity : BaseActivity() {
    private val binding by lazy { ActivityWebBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    /**
     * These getters read the intent on every access instead of caching, so they always reflect the
     * activity's current intent.
     */
    private val url
        get() = intent.getStringExtra("EXTRA_KEY")
    private val titleText
        get() = intent?.getStringExtra("EXTRA_KEY_SECOND")
    private val isDoc: Boolean
        get() = intent.getBooleanExtra("EXTRA_KEY_THIRD", false)

    override fun initUI(savedInstanceState: Bundle?) {
        titleText?.let {
            binding.titleBar.setTitleContent(it)
        }
    }

    override fun initData() {
        // With no URL extra, nothing is loaded and the page stays blank.
        url?.let {
            // Documents are opened through the PDF viewer page with their URL base64-encoded
            binding.webView.loadUrl(if (isDoc) "https://h5.docs.example/pdf.html?url=" + EncodeUtils.base64Encode2String(url?.encodeToByteArray()) else it)
        }
    }

    companion object {
        /**
         * title defaults to null, which leaves the title bar unchanged, and isDoc defaults to
         * false, which loads url directly.
         */
        fun getIntent(context: Context, url: String, title: String? = null, isDoc: Boolean = false): Intent {
            return Intent(context, WebViewActivity::class.java).single().apply {
                putExtra("EXTRA_KEY", url)
                putExtra("EXTRA_KEY_SECOND", title)
                putExtra("EXTRA_KEY_THIRD", isDoc)
            }
        }
    }
}
