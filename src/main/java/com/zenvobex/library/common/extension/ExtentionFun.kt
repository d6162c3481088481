/*
 * Top-level helpers shared across the app: toasts, WebView setup, styled text built from spans, a
 * countdown on a TextView, time formatting for orders and chat, paging and image compression, and
 * clearing stored settings. Each function stands alone, and most take their inputs as parameters
 * or a receiver rather than holding state. The exceptions are getColorInt and File.compress, which
 * read a top-level context, and clearMMKV, which also touches Constant and the default MMKV store.
 */
package com.zenvobex.library.common.extension

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.os.Environment
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.library.R
import com.zenvobex.library.common.config.Constant
import com.zenvobex.library.common.kit.span.CustomClickSpan
import com.zenvobex.library.common.network.base.PageData
import com.tencent.mmkv.MMKV
import java.io.File
import top.zibin.luban.Luban

/**
 * 通用转换方法等
 */

const val ONE_DAY = 86400000
/**
 * Millisecond spans: 86400000 is 24 × 60 × 60 × 1000, and a week is seven of those, 604800000.
 */
const val ONE_WEEK = 604800000

fun toast(msg: Int) {
    ToastUtils.showShort(msg)
}

fun toast(msg: String) {
    ToastUtils.showShort(msg)
}

fun WebView.initWeb() {
    overScrollMode = View.OVER_SCROLL_NEVER
    settings.javaScriptEnabled = true
    settings.loadWithOverviewMode = true
    settings.setSupportZoom(false)
    settings.domStorageEnabled = true
    settings.useWideViewPort = true
    // Mixed content is blocked, so a page served over HTTPS will not load HTTP subresources.
    settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
}

fun WebView.loadFullScreenHtml(content: String) {
    // Images and the #content element are stretched to the full width and the body margin is
    // removed, so the content fills the WebView edge to edge.
    val html = """<!DOCTYPE html><html><head><meta charset="utf-8"><style>img,#content{width:100%}</style></head><body style='margin:0;padding:0'>$content</body></html>"""
    loadDataWithBaseURL("", html, "text/html", "utf-8", null)
}

fun getColorInt(id: Int): Int {
    return ContextCompat.getColor(context, id)
}

fun String.appendColor(color: Int, content: String): SpannedString {
    val sb = SpannableStringBuilder()
    sb.append(this)
    val colorSpan = ForegroundColorSpan(color)
    val start = sb.length
    sb.append(content)
    // The span covers only the appended part. For example, "Total ".appendColor(red, "99") colours
    // indices 6 to 8, which is "99" alone.
    sb.setSpan(colorSpan, start, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return SpannedString(sb)
}

fun String.appendColorMiddle(color: Int, content: String, end: String, click: CustomClickSpan? = null): SpannedString {
    val sb = SpannableStringBuilder()
    sb.append(this)
    // When a click span is given, the content gets only that span, and the color argument is not
    // applied to it.
    if (click == null) {
        val colorSpan = ForegroundColorSpan(color)
        val start = sb.length
        sb.append(content)
        sb.setSpan(colorSpan, start, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) // 设置颜色
    } else {
        val start = sb.length
        sb.append(content)
        sb.setSpan(click, start, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    sb.append(end)
    return SpannedString(sb)
}

fun String.appendColor(color: Int, scale: Float = 1.0f, content: String): SpannedString {
    val sb = SpannableStringBuilder()
    sb.append(this)
    val sizeSpan = RelativeSizeSpan(scale)
    val sizeStart = sb.length
    val colorSpan = ForegroundColorSpan(color)
    val start = sb.length
    sb.append(content)
    // sizeStart and start are equal, so the colour span and the size span cover exactly the same
    // range.
    sb.setSpan(colorSpan, start, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    sb.setSpan(sizeSpan, sizeStart, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return SpannedString(sb)
}

fun String.appendScale(scale: Float = 1.0f, content: String): SpannedString {
    val sb = SpannableStringBuilder()
    sb.append(this)
    val sizeSpan = RelativeSizeSpan(scale)
    val start = sb.length
    sb.append(content)
    sb.setSpan(sizeSpan, start, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return SpannedString(sb)
}

fun String.appendScaleT(scale1: Float = 1.0f, scale2: Float = 1.0f, content1: String, content2: String): SpannedString {
    val sb = SpannableStringBuilder()
    sb.append(this)
    val sizeSpan = RelativeSizeSpan(scale1)
    val start = sb.length
    sb.append(content1)
    sb.setSpan(sizeSpan, start, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    val sizeSpan2 = RelativeSizeSpan(scale2)
    val start1 = sb.length
    sb.append(content2)
    // The two spans are placed one after the other and do not overlap, so each part keeps its own
    // scale.
    sb.setSpan(sizeSpan2, start1, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return SpannedString(sb)
}

fun TextView.countdownCode(second: Int, suffix: String? = null) {
    // The view stays disabled until onFinish runs.
    isEnabled = false
    val timer = object : CountDownTimer(second * 1000L, 1000) {
        override fun onFinish() {
            isEnabled = true
            text = context.getString(R.string.resend)
        }

        override fun onTick(millisUntilFinished: Long) {
            // Remaining seconds are truncated. For example, 59999 ms shows "59" followed by the
            // suffix, or "秒" when the suffix is null or empty.
            text = "${millisUntilFinished / 1000}${if (suffix.isNullOrEmpty()) "秒" else suffix}"
        }
    }
    timer.start()

    val thisView: View = this
    // The timer is tied to the window. It is cancelled at once when the view is not attached, and
    // otherwise when the view is detached, so it does not keep running against a view that is
    // gone.
    if (!ViewCompat.isAttachedToWindow(thisView)) {
        timer.cancel()
    } else {
        thisView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(view: View) {
                thisView.removeOnAttachStateChangeListener(this)
                timer.cancel()
            }

            override fun onViewAttachedToWindow(view: View) {

            }

        })
    }
}

fun TextView.delayEnable(delayMillis : Long = 1000) {
    isEnabled = false
    // The view is re-enabled through the view's own message queue after delayMillis.
    postDelayed({ isEnabled = true }, delayMillis)
}

fun getTimeOrder(millis: Long): String {
    val time = millis / 1000
    val m = time / 60
    val s = time % 60
    // Minutes and seconds are padded to two digits. For example, 125000 ms gives 125 s, which is m
    // = 2 and s = 5, so the text shows "02:05". Minutes are not capped at 60 or 99.
    return "${if (m < 10) "0" else ""}$m:${if (s >= 10) "" else "0"}$s 后系统将自动取消订单"
}

fun BaseQuickAdapter<*, BaseViewHolder>.quickLoadMore(page: PageData<*>) {
    // More can be loaded only when this page held exactly 10 items; a shorter page is treated as
    // the last one.
    loadMoreModule.isEnableLoadMore = page.list.size == 10
    loadMoreModule.loadMoreComplete()
    notifyDataSetChanged()
}

fun chatTime(time: Long): String {
    // The input is in seconds. Adding one day and checking for "today" detects yesterday. Anything
    // under a week old shows the weekday, and anything older shows the full date.
    val milliseconds = time * 1000
    return when {
        TimeUtils.isToday(milliseconds) -> TimeUtils.millis2String(milliseconds, "HH:mm")
        TimeUtils.isToday(milliseconds + com.zenvobex.library.common.extension.ONE_DAY) -> TimeUtils.millis2String(milliseconds, "昨天 HH:mm")
        System.currentTimeMillis() - milliseconds < com.zenvobex.library.common.extension.ONE_WEEK -> TimeUtils.millis2String(milliseconds, TimeUtils.getChineseWeek(milliseconds) + " HH:mm")
        else -> TimeUtils.millis2String(milliseconds, "yyyy-MM-dd HH:mm")
    }
}

fun File.compress(): File {
    // Luban's ignoreBy(400) leaves files at or below 400 KB uncompressed. get(path) runs
    // synchronously on the calling thread.
    return Luban.with(context).ignoreBy(400)
        .setTargetDir(compressDir.absolutePath).load(this)
        .get(path)
}

fun fileArray(): Array<String> {
    // MIME types for PDF, Word (.doc and .docx) and Excel (.xls and .xlsx) files.
    return arrayOf("application/pdf", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
}

fun clearMMKV() {

    // The two flags are read before clearAll and written back after it, so they survive the wipe.
    // Reversing this order would lose them.
    val firstLoad = Constant.firstLoad
    val versionLoad = Constant.versionLoad

    MMKV.defaultMMKV()?.clearAll()

    Constant.firstLoad = firstLoad
    Constant.versionLoad = versionLoad

    loginOutNIM()
}

fun managerStorage(context: Context): Boolean {
    //需要得到用户授权
    //Android 11以上：Environment.isExternalStorageManager()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        //如果没授权跳转到设置界面
        //没有权限：弹出设置界面去申请权限
        if (!Environment.isExternalStorageManager()) {
            // On Android 11 and above without all-files access, this opens that app's settings
            // page. The function returns true only in that case, and false below Android 11 or
            // when access is already granted.
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            intent.data = Uri.parse("package:${context.packageName}")
            context.startActivity(intent)
            return true
        }
        //有权限：可以直接读和写
    }
    return false
}
