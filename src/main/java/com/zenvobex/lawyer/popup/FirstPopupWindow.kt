/*
 * Shows a modal consent dialog whose text embeds two tappable links, and reports the user's choice
 * to the caller. Outside taps and the back key do not close it. The only way out is confirm, which
 * dismisses itself and sends "SUCCESS". Cancel sends "FAIL" and leaves the dismissal to the
 * callback. `setContent` builds the text through the binding, so it must run after
 * `onViewCreated`.
 */
package com.zenvobex.lawyer.popup

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.databinding.PopupFirstBinding
import com.zenvobex.lawyer.ui.setting.WebViewActivity
import com.zenvobex.library.common.kit.span.ClickMovementMethod
import com.zenvobex.library.common.kit.span.CustomClickSpan
import razerdp.basepopup.BasePopupWindow

class FirstPopupWindow(context: Context, private val confirm: ((Any) -> Unit)? = null) :
    BasePopupWindow(context) {

    private lateinit var binding: PopupFirstBinding

    init {
        contentView = createPopupById(R.layout.popup_first)

        setOutSideTouchable(false)
        setOutSideDismiss(false)
    }

    override fun onViewCreated(contentView: View) {
        binding = PopupFirstBinding.bind(contentView)

        binding.tvCancel.setOnClickListener {
            // The popup stays open here; the caller gets "FAIL" and decides what to do.
            confirm?.invoke("FAIL")
        }
        binding.tvConfirm.setOnClickListener {
            // Dismisses before the callback, so work the callback starts runs with the dialog
            // already closing.
            dismiss()
            confirm?.invoke("SUCCESS")
        }
    }

    fun setContent(): FirstPopupWindow {
        with(binding.tvContent) {
            // Without a movement method, the click spans below would draw but never receive taps.
            movementMethod = ClickMovementMethod.instance
            text = SpannedString(SpannableStringBuilder().apply {
                append(context.getString(R.string.first_start))

                // Each span covers exactly the text appended after its `start` is taken. For
                // example, an intro of length 10 and an agreement label of length 4 give the range
                // 10..14.
                var start = length
                var end: Int
                val userSpan = CustomClickSpan({
                    context.startActivity(
                        WebViewActivity.getIntent(
                            context, "https://h5.app.example/user/yhxy.html",
                            context.getString(R.string.user_agreement)
                        )
                    )
                }, R.color.BL37)
                append(context.getString(R.string.user_agreement))
                end = length
                // Inclusive start, exclusive end: text inserted at the start would join the link,
                // and the next append stays outside it.
                setSpan(userSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                start = length
                val privacySpan = CustomClickSpan({
                    context.startActivity(
                        WebViewActivity.getIntent(
                            context, "https://h5.app.example/user/yszc.html",
                            context.getString(R.string.privacy_policy)
                        )
                    )
                }, R.color.BL37)
                append(context.getString(R.string.privacy_policy))
                end = length
                setSpan(privacySpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                append(context.getString(R.string.first_end))
            })
        }
        return this
    }

    /**
     * Returns false without calling `dismiss`, so the back key leaves this dialog open.
     */
    override fun onBackPressed(): Boolean {
        return false
    }
}
