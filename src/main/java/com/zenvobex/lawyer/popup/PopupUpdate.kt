/*
 * Shows a version update dialog that outside touches and back presses cannot close. setContent
 * fills the version name and text, stores the link, and hides the close icon when flag equals "3".
 * Confirm passes the stored url to the callback but leaves the dialog open.
 */
package com.zenvobex.lawyer.popup

import android.content.Context
import android.view.View
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.databinding.PopupVersionBinding
import com.zenvobex.lawyer.entity.VersionInfo
import razerdp.basepopup.BasePopupWindow

class PopupUpdate(
    context: Context,
    private val confirm: ((Any) -> Unit)? = null

) : BasePopupWindow(context) {
    init {
        setOutSideTouchable(false)
        setOutSideDismiss(false)
        contentView = createPopupById(R.layout.popup_version)
    }

    private var url: String? = null
    private lateinit var binding: PopupVersionBinding
    override fun onViewCreated(contentView: View) {
        binding = PopupVersionBinding.bind(contentView)
        binding.ivCancel.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // Does nothing while url is null, and the dialog is not dismissed here.
            url?.run {
                confirm?.invoke(this)
            }
        }
    }

    fun setContent(versionInfo: VersionInfo): PopupUpdate {
        binding.tvVersionName.text = versionInfo.version
        binding.tvContent.text = versionInfo.title
        // When the close icon is gone, confirm is the dialog's only action.
        binding.ivCancel.visibility = if (versionInfo.flag != "3") View.VISIBLE else View.GONE
        url = versionInfo.url
        return this
    }

    override fun onBackPressed(): Boolean {
        // Returning false keeps the back key from closing the dialog, matching the outside-touch
        // settings in init.
        return false
    }

}
