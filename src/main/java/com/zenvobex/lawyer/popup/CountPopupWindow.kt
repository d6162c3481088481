/*
 * Popup that shows two remaining counts from a RemainTimes list. setData fills the text views by
 * list position, and tvConfirm only dismisses.
 */
package com.zenvobex.lawyer.popup

import android.content.Context
import android.view.View
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.databinding.PopupCountCompanyBinding
import com.zenvobex.lawyer.entity.RemainTimes
import razerdp.basepopup.BasePopupWindow

class CountPopupWindow(
    context: Context,
    private val confirm: ((Int) -> Unit)? = null
) : BasePopupWindow(context) {

    init {
        contentView = createPopupById(R.layout.popup_count_company)
    }

    private lateinit var binding: PopupCountCompanyBinding

    override fun onViewCreated(contentView: View) {
        binding = PopupCountCompanyBinding.bind(contentView)
        binding.tvConfirm.setOnClickListener { dismiss() }

    }

    /**
     * Maps entries by position: index 0 fills the contract views and index 1 the letter views, and
     * later entries are ignored. A one-item list leaves the letter views unchanged. It needs
     * binding to be set by onViewCreated first.
     */
    fun setData(list: List<RemainTimes>):CountPopupWindow{
        list.forEachIndexed { index, remainTimes ->
            when(index){
                0 -> {
                    binding.tvContractCount.text = remainTimes.tip1
                    binding.tvContract.text = remainTimes.tip2
                }
                1 -> {
                    binding.tvLetterCount.text = remainTimes.tip1
                    binding.tvLetter.text = remainTimes.tip2
                }
            }
        }
        return this
    }

}
