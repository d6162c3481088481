/*
 * Popup that shows one remaining-count line taken from a RemainTimes list. setData fills the two
 * text views, and tvConfirm only dismisses.
 */
package com.zenvobex.lawyer.popup

import android.content.Context
import android.view.View
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.databinding.PopupCountPersonBinding
import com.zenvobex.lawyer.entity.RemainTimes
import razerdp.basepopup.BasePopupWindow

class CountPopupPersonWindow(
    context: Context,
    private val confirm: ((Int) -> Unit)? = null
) : BasePopupWindow(context) {

    init {
        contentView = createPopupById(R.layout.popup_count_person)
    }

    private lateinit var binding: PopupCountPersonBinding

    override fun onViewCreated(contentView: View) {
        binding = PopupCountPersonBinding.bind(contentView)
        binding.tvConfirm.setOnClickListener { dismiss() }

    }

    /**
     * Only index 0 is used. An empty list leaves the views as laid out, and entries after the
     * first are ignored. It writes through binding, so it must run after onViewCreated has set it,
     * or the lateinit access throws.
     */
    fun setData(list: List<RemainTimes>):CountPopupPersonWindow{
        list.forEachIndexed { index, remainTimes ->
            when(index){
                0 -> {
                    binding.tvLetterCount.text = remainTimes.tip1
                    binding.tvLetter.text = remainTimes.tip2
                }
            }
        }
        return this
    }

}
