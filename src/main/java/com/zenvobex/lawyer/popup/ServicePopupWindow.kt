/*
 * Shows a title and body text in a popup that closes from its cancel icon. setData writes into the
 * binding made in onViewCreated, so it only works after that has run.
 */
package com.zenvobex.lawyer.popup

import android.content.Context
import android.view.View
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.databinding.PopupTipsServiceBinding
import razerdp.basepopup.BasePopupWindow

class ServicePopupWindow(context: Context, private val confirm: ((id: Int) -> Unit)? = null) : BasePopupWindow(context) {

    private lateinit var binding: PopupTipsServiceBinding

    init {
        setContentView(createPopupById(R.layout.popup_tips_service))
    }

    override fun onViewCreated(contentView: View) {
        binding = PopupTipsServiceBinding.bind(contentView)
        binding.run {
            ivCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Returns the popup itself so the call can be chained.
     */
    fun setData(title: String, content: String): ServicePopupWindow {
        binding.run {
            tvTitle.text = title
            tvContent.text = content
        }
        return this
    }

}
