/*
 * Bottom popup for reaching support. tvCustomer runs chat and tvDial runs dial, each followed by
 * dismiss, and tvCancel only dismisses.
 */
package com.zenvobex.lawyer.popup

import android.content.Context
import android.view.View
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.databinding.PopupCustomerBinding
import com.zenvobex.library.common.config.Constant
import com.zenvobex.library.common.extension.appendColor
import com.zenvobex.library.common.extension.getColorInt
import razerdp.basepopup.BasePopupWindow

class CustomerPopupWindow(
    context: Context, private val chat: (() -> Unit)? = null, private val dial: (() -> Unit)? = null
) :
    BasePopupWindow(context) {

    init {
        contentView = createPopupById(R.layout.popup_customer)
    }

    private lateinit var binding: PopupCustomerBinding

    override fun onViewCreated(contentView: View) {
        binding = PopupCustomerBinding.bind(contentView)
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvCustomer.setOnClickListener { chat?.invoke(); dismiss() }
        binding.tvDial.setOnClickListener { dial?.invoke(); dismiss() }
        // The text is built by appendColor from the customer_dia string, the BL20 color and
        // Constant.hotline. It is read once when the view is created, so later changes to hotline
        // do not show.
        binding.tvDial.text = context.getString(R.string.customer_dia).appendColor(getColorInt(R.color.BL20),Constant.hotline)
    }

}
