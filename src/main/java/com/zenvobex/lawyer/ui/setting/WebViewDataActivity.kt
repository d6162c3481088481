/*
 * Shows a title and a content string that are both passed through extras rather than fetched from
 * a URL. startActivity writes the two extras, the getters read them back, and initUI applies
 * whichever ones are present.
 */
package com.zenvobex.lawyer.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.databinding.ActivityWebBinding
import com.zenvobex.library.common.extension.singleTop

class WebViewDataActivity : BaseActivity() {
    private val binding by lazy { ActivityWebBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    private val titleText
        get() = intent.getStringExtra("EXTRA_KEY")
    private val content
        get() = intent.getStringExtra("EXTRA_KEY_SECOND")

    override fun initUI(savedInstanceState: Bundle?) {
        // Each extra is optional: a missing title leaves the bar unchanged, and missing content
        // skips loadData.
        titleText?.let { binding.titleBar.setTitleContent(it) }
        content?.let { binding.webView.loadData(it) }
    }

    companion object {
        /**
         * Both arguments may be null; the screen then simply skips the matching step.
         */
        fun startActivity(context: Context, title: String?, content: String?) {
            val intent = Intent(context, WebViewDataActivity::class.java).singleTop()
            intent.putExtra("EXTRA_KEY", title)
            intent.putExtra("EXTRA_KEY_SECOND", content)
            context.startActivity(intent)
        }
    }
}
