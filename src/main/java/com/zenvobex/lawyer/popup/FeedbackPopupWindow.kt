/*
 * Shows a bottom-sheet wheel picker with a title, a confirm button and a cancel button, and
 * reports the picked item through `onSelected`. The popup slides in from and out to the bottom.
 * `onViewCreated` binds the layout and wires the buttons. `setData` then fills the wheel through
 * that binding, so it can only run after the view has been bound. Confirm reads the wheel's
 * current position back from its adapter.
 */
package com.zenvobex.lawyer.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.interfaces.IPickerViewData
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.databinding.PopupWheelSingleBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class FeedbackPopupWindow(context: Context, private val onSelected: (IPickerViewData) -> Unit) :
    BasePopupWindow(context) {

    /**
     * Assigned in `onViewCreated`; `setData` reads it, so touching it before binding throws.
     */
    private lateinit var binding: PopupWheelSingleBinding

    init {
        contentView = createPopupById(R.layout.popup_wheel_single)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    override fun onViewCreated(contentView: View) {
        binding = PopupWheelSingleBinding.bind(contentView)

        binding.wheelView.apply {
            setTextColorCenter(ContextCompat.getColor(context, R.color.BL37))
            // Non-cyclic, so the wheel stops at the first and last entries instead of wrapping
            // around.
            setCyclic(false)
        }
        binding.tvConfirm.setOnClickListener {
            // With no adapter (`setData` never called) this is null, so `onSelected` is skipped
            // but the popup still closes.
            val item = binding.wheelView.adapter?.getItem(binding.wheelView.currentItem)
            (item as? IPickerViewData)?.let(onSelected)
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    fun setData(@StringRes resId: Int, list: List<IPickerViewData>): FeedbackPopupWindow {
        binding.tvTitle.text = context.getString(resId)
        binding.wheelView.adapter = ArrayWheelAdapter<IPickerViewData>(list)
        // Resets the selection to the first entry, so a reused popup does not keep an old position
        // that may be past the end of a shorter list.
        binding.wheelView.currentItem = 0
        return this
    }
}
