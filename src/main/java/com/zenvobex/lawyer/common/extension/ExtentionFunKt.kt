/*
 * Gathers UI helpers for toasts, WebView setup and HTML wrapping, and text built with
 * SpannableStringBuilder where a colour or size span covers only the appended segment. It also
 * holds a TextView countdown tied to window attachment, a load-more step for paged lists, image
 * compression into the compress cache directory, a list of document MIME types and a storage reset
 * that keeps two flags. Several helpers read the shared context, so init must already have run.
 */
package com.zenvobex.lawyer.common.extension

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.config.Constant
import com.zenvobex.lawyer.common.network.base.PageData
import com.tencent.mmkv.MMKV
import java.io.File
import top.zibin.luban.Luban

fun toast(msg: Int) {
    ToastUtils.showShort(msg)
}

fun toast(msg: String) {
    ToastUtils.showShort(msg)
}

/**
 * WebView初始化
 */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.initWeb() {
    overScrollMode = View.OVER_SCROLL_NEVER
    with(settings) {                                    //settings的设置
        javaScriptEnabled = true //设置JS
        loadWithOverviewMode = true
        setSupportZoom(false) //设置是否缩放
        domStorageEnabled = true //DOM Storage
        useWideViewPort = true //大视图模式
        // With this setting, HTTPS pages do not load HTTP subresources.
        mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW //禁止混合内容
    }
}

/**
 * 加载全尺寸的html
 * @param content String
 */
fun WebView.loadFullScreenHtml(content: String) {
    val html =
        "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><style>img,#content{width:100%} img{display: block;}*{margin:0;padding: 0}</style></head><body>$content</body></html>"
    // The inline style removes all margins and makes images and the #content element span the full
    // width.
    loadDataWithBaseURL("", html, "text/html", "utf-8", null)
}


fun getColorInt(id: Int): Int {
    return ContextCompat.getColor(context, id)
}

/**
 * 给字符串添加颜色
 */
fun String.appendColor(@ColorInt color: Int, content: String): SpannedString {
    val ss = SpannableStringBuilder()
    ss.append(this)
    val colorSpan = ForegroundColorSpan(color)
    // startIndex is taken before content is appended, so the span covers only the appended text.
    val startIndex = ss.length
    ss.append(content)
    ss.setSpan(colorSpan, startIndex, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    // Copying into SpannedString returns an immutable result.
    return SpannedString(ss)
}

/**
 * 字符串中间插入颜色
 */
fun String.appendColorMiddle(
    @ColorInt color: Int,
    content: String,
    end: String
): SpannedString {
    val ss = SpannableStringBuilder()
    ss.append(this)
    val colorSpan = ForegroundColorSpan(color)
    val startIndex = ss.length
    ss.append(content)
    ss.setSpan(colorSpan, startIndex, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    // end is appended after the span is set, and the exclusive end flag keeps it uncoloured.
    ss.append(end)
    return SpannedString(ss)
}

/**
 * 给字符串添加颜色和缩放
 */
fun String.appendColor(
    @ColorInt color: Int,
    scale: Float = 1.0f,
    content: String
): SpannedString {
    val ss = SpannableStringBuilder()
    ss.append(this)
    val sizeSpan = RelativeSizeSpan(scale)
    val sizeStratIndex = ss.length
    val colorSpan = ForegroundColorSpan(color)
    val startIndex = ss.length
    ss.append(content)
    ss.setSpan(colorSpan, startIndex, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    // Both spans share one range, so "Total: " plus "99" with scale 1.5 draws 99 in the colour at
    // 1.5 times the size.
    ss.setSpan(sizeSpan, sizeStratIndex, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return SpannedString(ss)
}

fun String.appendScale(scale: Float = 1.0f, content: String): SpannedString {
    val ss = SpannableStringBuilder()
    ss.append(this)
    val sizeSpan = RelativeSizeSpan(scale)
    val sizeStratIndex = ss.length
    ss.append(content)
    ss.setSpan(sizeSpan, sizeStratIndex, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return SpannedString(ss)
}

/**
 * Adds two segments, each with its own relative size, and the receiver text stays at normal size.
 */
fun String.appendScaleT(
    scale1: Float = 1.0f,
    scale2: Float = 1.0f,
    content1: String,
    content2: String
): SpannedString {
    val ss = SpannableStringBuilder()
    ss.append(this)
    val sizeSpan = RelativeSizeSpan(scale1)
    val sizeStratIndex = ss.length
    ss.append(content1)
    ss.setSpan(sizeSpan, sizeStratIndex, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

    val sizeSpan2 = RelativeSizeSpan(scale2)
    val sizeStratIndex2 = ss.length
    ss.append(content2)
    ss.setSpan(sizeSpan2, sizeStratIndex2, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return SpannedString(ss)
}

/**
 * 验证码倒计时
 */
fun TextView.countdownCode(second: Int) {
    //正在倒计时，不可点击
    isEnabled = false
    // Counts down second * 1000 ms with a tick each second. onFinish enables the view again and
    // shows the resend text.
    val timer = object : CountDownTimer(second * 1000L, 1000) {
        override fun onFinish() {
            isEnabled = true
            text = context.getString(R.string.resend)
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the fraction, so 59400 ms shows 59秒.
            text = "${millisUntilFinished / 1000}秒"
        }
    }.start()

    // The timer is already running here. If the view is not attached, the timer is cancelled at
    // once. Otherwise it is cancelled on detach, and the listener removes itself.
    if (!ViewCompat.isAttachedToWindow(this)) timer.cancel()
    else this.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) {
            this@countdownCode.removeOnAttachStateChangeListener(this)
            timer.cancel()
        }
    })
}

fun TextView.delayEnable(delayMillis: Long = 1000) {
    isEnabled = false
    // The view is enabled again on its own message queue after delayMillis.
    this.postDelayed({ isEnabled = true }, delayMillis)
}

fun getTime(second: Long): String {
    val time: Long = second / 1000 //总共多少秒(s)
    //多少分钟
    val minute: Long = time / 60 //总共多少分
    //秒数
    val sec: Long = time % 60
    // The argument is divided by 1000 first, so 125000 gives 125 s, which is 2 min 5 s and shows
    // as "02:05" before the auto-cancel notice.
    return "${if (minute < 10) "0" else ""}$minute:${if (sec < 10) "0" else ""}$sec 后系统将自动取消订单"
}

fun BaseQuickAdapter<*, BaseViewHolder>.quickLoadMore(page: PageData<*>) {
    // Load more stays enabled only when the page holds exactly 10 items; any other size is treated
    // as the last page.
    this.loadMoreModule.isEnableLoadMore = page.list.size == 10
    this.loadMoreModule.loadMoreComplete()
    notifyDataSetChanged()
}

/**
 * Luban skips files of 300 KB or less and writes the others into compressDir. get runs the
 * compression on the calling thread and returns the resulting file.
 */
fun File.compress(): File = Luban.with(context)
    .ignoreBy(300)
    .setTargetDir(compressDir.absolutePath)
    .load(this)
    .get(this.path)

/**
 * MIME types for PDF, Word doc/docx and Excel xls/xlsx.
 */
fun fileArray(): Array<String> = arrayOf(
    "application/pdf",
    "application/msword",
    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
    "application/vnd.ms-excel",
    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
)

fun clearMMKV() {
    // Both values are read before clearAll empties the default MMKV store, then written back so
    // they survive the reset.
    val firstLoad = Constant.firstLoad
    val isOpenMessageNotify = Constant.versionLoad
    val kv = MMKV.defaultMMKV()
    kv?.clearAll()
    Constant.firstLoad = firstLoad
    Constant.versionLoad = isOpenMessageNotify
}
