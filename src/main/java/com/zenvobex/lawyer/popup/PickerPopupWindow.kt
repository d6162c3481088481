/*
 * Slides a single-column wheel picker up from the bottom and hands the chosen entry to onSelected.
 * The constructor inflates the layout. onViewCreated styles the wheel and wires the buttons.
 * setData, which needs binding and so must follow onViewCreated, fills the title and entries. On
 * confirm, the entry under the wheel's current index is reported, and then the popup closes
 * whether or not anything was reported.
 */
package com.zenvobex.lawyer.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.interfaces.IPickerViewData
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.databinding.PopupWheelSingleBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PickerPopupWindow(
    context: Context, private val onSelected: (IPickerViewData) -> Unit
) : BasePopupWindow(context) {

    init {
        contentView = createPopupById(R.layout.popup_wheel_single)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    private lateinit var binding: PopupWheelSingleBinding
    override fun onViewCreated(contentView: View) {
        binding = PopupWheelSingleBinding.bind(contentView)
        binding.wheelView.run {
            setTextColorCenter(ContextCompat.getColor(context, R.color.BL37))
            // Non-cyclic means the wheel stops at the first and last entries instead of wrapping
            // around.
            setCyclic(false)
        }
        binding.tvConfirm.setOnClickListener {
            // The adapter may be null before setData runs, and the item is only forwarded when it
            // is an IPickerViewData.
            val item = binding.wheelView.adapter?.getItem(binding.wheelView.currentItem)
            if (item is IPickerViewData) onSelected(item)
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    fun setData(resId: Int, list: List<IPickerViewData>): PickerPopupWindow {
        binding.tvTitle.text = context.getString(resId)
        binding.wheelView.adapter = ArrayWheelAdapter(list)
        // Resets the selection to the first entry so that an earlier choice does not carry over
        // when the popup is reused.
        binding.wheelView.currentItem = 0
        return this
    }

}
