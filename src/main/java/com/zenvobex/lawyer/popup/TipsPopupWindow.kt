/*
 * Two-button tip popup whose stored type tag decides what the optional confirm callback receives.
 * Each setter writes the text and sets type, and some also set any; the click listeners read these
 * after dismissing. Confirm passes any for ANY_RETURN and otherwise passes the type tag, while
 * cancel reports only for urgent tips. The setters need binding, so they must follow
 * onViewCreated.
 */
package com.zenvobex.lawyer.popup

import android.content.Context
import android.view.View
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.databinding.PopupTipsBinding
import com.tencent.imsdk.v2.V2TIMMessage
import razerdp.basepopup.BasePopupWindow

class TipsPopupWindow constructor(
    context: Context,
    private val confirm: ((Any)->Unit)?=null
) : BasePopupWindow(context) {

    private var any:Any?=null
    private lateinit var binding: PopupTipsBinding
    private var type: String? = null

    init {
        setContentView(createPopupById(R.layout.popup_tips))
    }

    override fun onViewCreated(contentView: View) {
        binding = PopupTipsBinding.bind(contentView)
        binding.tvCancel.setOnClickListener {
            dismiss()
            // Only TYPE_URGENT reports a cancel, as TYPE_URGENT_CANCEL; every other type just
            // dismisses.
            when(type){
                TYPE_URGENT->{
                    type?.let {
                        confirm?.invoke(TYPE_URGENT_CANCEL)
                    }
                }
            }
        }
        binding.tvConfirm.setOnClickListener {
            dismiss()
            when(type){
                // With ANY_RETURN and a null any, nothing is reported.
                ANY_RETURN->{
                    any?.let {
                        confirm?.invoke(it)
                    }
                }
                else->{
                    // Other tags are returned as themselves; for example, after setUpgrade,
                    // confirm reports "TYPE_UPGRADE".
                    type?.let {
                        confirm?.invoke(it)
                    }
                }
            }
        }
    }

    fun setContent(content: String,type: String?=TYPE_NONE): TipsPopupWindow {
        this.type=type
        binding.tvContent.text = content
        return this
    }

    fun setContent(content: String,type: String?=ANY_RETURN,any: Any?=null): TipsPopupWindow {
        this.type=type
        this.any=any
        binding.tvContent.text = content
        return this
    }

    /**
     * The confirm label doubles as the returned value, so setContentAndConfirm(text, "Delete")
     * makes confirm report "Delete".
     */
    fun setContentAndConfirm(content: String,confirm:String,type: String?=ANY_RETURN): TipsPopupWindow {
        this.type= ANY_RETURN
        any=confirm
        binding.tvContent.text = content
        binding.tvConfirm.text = confirm
        return this
    }

    fun setUrgent(content: String): TipsPopupWindow {
        type= TYPE_URGENT
        binding.tvContent.text = context.getString(R.string.service_urgent_content,content)
        binding.tvCancel.text = context.getString(R.string.service_urgent_cancel)
        binding.tvConfirm.text = context.getString(R.string.service_urgent_confirm)
        return this
    }

    fun setUpgrade(content: String): TipsPopupWindow {
        type= TYPE_UPGRADE
        binding.tvContent.text = content
        binding.tvConfirm.text = context.getString(R.string.upgrade)
        return this
    }

    /**
     * The message is kept in any so that the confirm callback gets the same V2TIMMessage back for
     * resending.
     */
    fun setMessage(message: V2TIMMessage): TipsPopupWindow {
        type= ANY_RETURN
        any=message
        binding.tvContent.text = "确定重发吗？"
        return this
    }
}
