/*
 * Collects a name and an ID card number from two text fields and hands them to the caller as a
 * map. Both values are trimmed, and each must be non-empty before the callback runs.
 */
package com.zenvobex.lawyer.popup

import android.content.Context
import android.view.View
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.databinding.PopupIdentityBinding
import com.zenvobex.library.common.extension.toast
import razerdp.basepopup.BasePopupWindow

class IdentityPopup(context: Context, private val confirm: ((Map<String, String>) -> Unit)? = null) :
    BasePopupWindow(context) {

    private lateinit var binding: PopupIdentityBinding

    init {
        contentView = createPopupById(R.layout.popup_identity)
    }

    override fun onViewCreated(contentView: View) {
        binding = PopupIdentityBinding.bind(contentView)

        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            // Checked before the ID field. A blank name shows a toast, returns, and leaves the
            // popup open with its input kept.
            val name = binding.etName.text.toString().trim()
            if (name.isEmpty()) {
                toast("请输入姓名")
                return@setOnClickListener
            }
            val identityCard = binding.etIDCard.text.toString().trim()
            if (identityCard.isEmpty()) {
                toast("请输入身份证号")
                return@setOnClickListener
            }
            // The keys "name" and "idCard" are what the callback receives, so the caller must read
            // these exact strings.
            val map = hashMapOf(
                "name" to name,
                "idCard" to identityCard
            )
            // Runs before `dismiss`. A null callback still closes the popup once validation
            // passes.
            confirm?.invoke(map)
            dismiss()
        }
    }
}
