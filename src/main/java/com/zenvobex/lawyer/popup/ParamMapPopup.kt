/*
 * Shows a two-button tips dialog whose text can be plain or clickable spans, and passes a stored
 * string map to the caller when the user confirms. The constructor inflates the layout.
 * onViewCreated binds the views and wires the buttons. A setContent overload then fills the text
 * and stores the map. Confirm closes the popup first and reports only if a map was set.
 */
package com.zenvobex.lawyer.popup

import android.content.Context
import android.text.SpannedString
import android.view.View
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.databinding.PopupTipsBinding
import com.zenvobex.library.common.kit.span.ClickMovementMethod
import razerdp.basepopup.BasePopupWindow

class ParamMapPopup(
    context: Context,
    private val confirm: ((Map<String, String>) -> Unit)? = null
) : BasePopupWindow(context) {

    init {
        contentView = createPopupById(R.layout.popup_tips)
    }

    /**
     * Assigned in onViewCreated, so either setContent must run after that callback or this
     * lateinit access throws.
     */
    private lateinit var binding: PopupTipsBinding
    private var map: Map<String, String>? = null

    override fun onViewCreated(contentView: View) {
        binding = PopupTipsBinding.bind(contentView)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            dismiss()
            // If no setContent call stored a map, confirm just closes the popup without calling
            // back.
            map?.run {
                confirm?.invoke(this)
            }
        }
    }

    fun setContent(content: SpannedString, map: Map<String, String>): ParamMapPopup {
        this.map = map
        // ClickMovementMethod lets clickable spans in the content respond to taps. The String
        // overload skips this and keeps the layout's button labels.
        binding.tvContent.movementMethod = ClickMovementMethod.instance
        binding.tvContent.text = content
        binding.tvConfirm.text = context.getString(R.string.agree)
        binding.tvCancel.text = context.getString(R.string.refuse)
        return this
    }

    fun setContent(content: String, map: Map<String, String>): ParamMapPopup {
        this.map = map
        binding.tvContent.text = content
        return this
    }

}
