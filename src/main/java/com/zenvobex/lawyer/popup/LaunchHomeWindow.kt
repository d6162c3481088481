/*
 * Lists launch entries, each with a name and a cropped icon, in a scrollable popup capped at two
 * thirds of the screen height. Tapping an entry either shows its tip or passes the entry to
 * `confirm`, depending on its flag. The popup itself stays open either way. `setData` fills the
 * shared adapter, and `onViewCreated` attaches that adapter to the list.
 */
package com.zenvobex.lawyer.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.databinding.PopupLaunchHomeBinding
import com.zenvobex.lawyer.entity.LaunchInfo
import com.zenvobex.library.common.extension.screenHeight
import com.zenvobex.library.common.extension.loadCropImage
import com.zenvobex.library.common.extension.toast
import razerdp.basepopup.BasePopupWindow

class LaunchHomeWindow(context: Context, val confirm: ((Any) -> Unit)? = null) :
    BasePopupWindow(context) {

    private lateinit var binding: PopupLaunchHomeBinding
    /**
     * Created with the popup, so `setData` can fill it whether or not the list view has been
     * attached yet.
     */
    private val mAdapter = object : BaseQuickAdapter<LaunchInfo, BaseViewHolder>(R.layout.item_launch_home) {

        override fun convert(holder: BaseViewHolder, item: LaunchInfo) {
            holder.setText(R.id.tvLaunch, item.name)
                .getView<ImageView>(R.id.ivLaunch).loadCropImage(item.icon)
        }
    }

    init {
        // Integer division truncates before multiplying. A height of 2341 gives 780 * 2 = 1560.
        setMaxHeight(screenHeight / 3 * 2)

        contentView = createPopupById(R.layout.popup_launch_home)
    }

    override fun onViewCreated(contentView: View) {
        binding = PopupLaunchHomeBinding.bind(contentView)

        binding.recyclerView.apply {
            mAdapter.setOnItemClickListener { _, _, position ->
                val info = mAdapter.data[position]
                // Flag "2" blocks the entry: its tip is toasted if present, and nothing is toasted
                // if the tip is null. No callback runs in that case.
                if (info.launchServiceFlag == "2") {
                    info.launchServiceTip?.let { toast(it) }
                } else {
                    confirm?.invoke(info)
                }
            }
            adapter = mAdapter
        }

        binding.tvCancel.setOnClickListener { dismiss() }
    }

    fun setData(list: List<LaunchInfo>): LaunchHomeWindow {
        // An empty list is ignored, so any entries shown before stay in place.
        if (list.isEmpty()) return this
        // Passes a mutable copy, so later changes to the adapter's list do not alter the caller's
        // list.
        mAdapter.setNewInstance(list.toMutableList())
        return this
    }
}
