/*
 * Bottom popup that hands a stored position to one of two callbacks. setData records the position,
 * and tapping tvUpload or tvUploadFile passes it to confirm or uploadFile before dismissing.
 */
package com.zenvobex.lawyer.popup

import android.content.Context
import android.view.View
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.databinding.PopupBottomBinding
import razerdp.basepopup.BasePopupWindow

class BottomPopupWindow(
    context: Context,
    private val confirm: ((Int) -> Unit)? = null,
    private val uploadFile: ((Int) -> Unit)? = null
) : BasePopupWindow(context) {

    init {
        contentView = createPopupById(R.layout.popup_bottom)
    }

    private lateinit var binding: PopupBottomBinding
    /**
     * Starts at 0, so a popup shown without setData reports position 0. setData never stores null,
     * so the let blocks always run.
     */
    private var position: Int? = 0

    override fun onViewCreated(contentView: View) {
        binding = PopupBottomBinding.bind(contentView)
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvUpload.setOnClickListener { position?.let { it1 -> confirm?.invoke(it1) };dismiss() }
        binding.tvUploadFile.setOnClickListener { position?.let { it1 -> uploadFile?.invoke(it1) };dismiss() }
    }

    /**
     * Returns this so the call can be chained before showing the popup.
     */
    fun setData(position: Int):BottomPopupWindow {
        this.position = position
        return this
    }
}
