/*
 * Offers a save action for a picture at a stored position. Tapping the save area reports that
 * position and closes the popup, and cancel only closes it.
 */
package com.zenvobex.lawyer.popup

import android.content.Context
import android.view.View
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.databinding.PopupPictureSaveBinding
import razerdp.basepopup.BasePopupWindow

class PicturePopupWindow(
    context: Context, private val confirm: ((Int) -> Unit)? = null
) : BasePopupWindow(context) {

    init {
        contentView = createPopupById(R.layout.popup_picture_save)
    }

    /**
     * Starts at 0, so saving without calling setData reports position 0.
     */
    private var position: Int? = 0
    private lateinit var binding: PopupPictureSaveBinding
    override fun onViewCreated(contentView: View) {
        binding = PopupPictureSaveBinding.bind(contentView)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.frameSave.setOnClickListener {
            position?.let { position -> confirm?.invoke(position) }
            dismiss()
        }
    }

    fun setData(position: Int): PicturePopupWindow {
        this.position = position
        return this
    }

}
