/*
 * Bottom popup with two choices. tvLawyer and tvRecord each run their optional callback, if one
 * was given, and then dismiss. tvCancel only dismisses.
 */
package com.zenvobex.lawyer.popup

import android.content.Context
import android.view.View
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.databinding.PopupBottomChatBinding
import razerdp.basepopup.BasePopupWindow

class BottomChatPopupWindow(
    context: Context, private val lawyer: (() -> Unit)? = null, private val record: (() -> Unit)? = null
) :
    BasePopupWindow(context) {

    init {
        contentView = createPopupById(R.layout.popup_bottom_chat)
    }

    private lateinit var binding: PopupBottomChatBinding

    override fun onViewCreated(contentView: View) {
        binding = PopupBottomChatBinding.bind(contentView)
        binding.tvCancel.setOnClickListener { dismiss() }
        // The callback runs before dismiss, so it executes while the popup is still showing.
        binding.tvLawyer.setOnClickListener { lawyer?.invoke(); dismiss() }
        binding.tvRecord.setOnClickListener { record?.invoke(); dismiss() }
    }

}
