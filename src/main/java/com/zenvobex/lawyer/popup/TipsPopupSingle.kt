/*
 * One-button tip popup that shows plain or HTML text and, on confirm, dismisses itself and hands
 * its stored type tag to the optional callback. The setters read binding, so they only work after
 * onViewCreated has bound the layout.
 */
package com.zenvobex.lawyer.popup

import android.content.Context
import android.text.Html
import android.view.View
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.databinding.PopupTipsSingleBinding
import razerdp.basepopup.BasePopupWindow

class TipsPopupSingle constructor(
    context: Context,
    private val confirm:((Any)->Unit)?=null) : BasePopupWindow(context) {

    private lateinit var binding: PopupTipsSingleBinding
    private var type: String? = null

    init {
        setContentView(createPopupById(R.layout.popup_tips_single))
    }

    override fun onBackPressed(): Boolean {
        // With TYPE_APPEAL the base back handling is skipped, so only the confirm button closes
        // the popup.
        return if (TYPE_APPEAL != type) {
            super.onBackPressed()
        } else false
    }

    override fun onViewCreated(contentView: View) {
        binding = PopupTipsSingleBinding.bind(contentView)
        binding.tvConfirm.setOnClickListener {
            dismiss()
            // A null type, which is the setContent default, means confirm just dismisses without
            // calling back.
            type?.let {
                confirm?.invoke(it)
            }
        }
    }

    fun setContent(content: String,type: String?=null): TipsPopupSingle {
        this.type=type
        binding.tvContent.text = content
        // Plain text and HTML use separate views, and each setter shows one view and hides the
        // other.
        binding.tvContent.visibility = View.VISIBLE
        binding.tvContentLong.visibility = View.GONE
        return this
    }

    fun setContentHtml(content: String): TipsPopupSingle {
        type=type
        binding.tvContent.visibility = View.GONE
        binding.tvContentLong.visibility = View.VISIBLE
        binding.tvContentLong.text = Html.fromHtml(content)
        return this
    }

}
