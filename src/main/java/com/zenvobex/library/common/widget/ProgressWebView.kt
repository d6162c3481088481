package com.zenvobex.library.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.zenvobex.library.R

/**
 * 顶部带加载进度条的 WebView。页面在本控件内打开，进度到 100 时进度条隐藏。
 */
@SuppressLint("SetJavaScriptEnabled")
class ProgressWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    private val progressBar =
        ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
            max = 100
            progressTintList = ContextCompat.getColorStateList(context, R.color.BL37)
        }

    init {
        addView(
            progressBar,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                (3 * resources.displayMetrics.density).toInt(),
                0,
                0
            )
        )
        // Pages call back through addJavascriptInterface, so scripts must run.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = WebViewClient()
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                progressBar.progress = newProgress
                progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
                super.onProgressChanged(view, newProgress)
            }
        }
    }

    /**
     * Shows an HTML body given as text, such as an article's content. Going through a null base
     * URL keeps non-ASCII text intact, which plain loadData would need to have encoded.
     */
    fun loadData(html: String) {
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }
}
