/*
 * Lets the user pick one consultation direction from a list and then asks for an IM consultation
 * on it. initData has the ServiceViewModel load the directions, and initObserver feeds them to a
 * single-selection adapter. The confirm button sends the selected option's id through
 * getIMConsult. The result comes back on chatLiveData, which either opens ChatActivity and closes
 * this screen or shows a popup carrying the returned tip.
 */
package com.zenvobex.lawyer.ui.service.launch.consult

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityLaunchConsultDirectionBinding
import com.zenvobex.lawyer.popup.TipsPopupSingle
import com.zenvobex.lawyer.ui.message.ChatActivity
import com.zenvobex.lawyer.vm.ServiceViewModel
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import com.zenvobex.library.entity.OptionInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DirectionActivity : BaseActivity(),
    ViewModelDelegate {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, DirectionActivity::class.java).singleTop())
        }
    }

    // Inflated on first access, which also sets it as the content view
    private val binding by lazy {
        ActivityLaunchConsultDirectionBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    override val viewModel: ServiceViewModel by viewModels()

    override val needInitBasicObserver = true

    private val tipPopup by lazy {
        TipsPopupSingle(this) {
        }
    }

    private val mAdapter = object :
        BaseQuickAdapter<OptionInfo, BaseViewHolder>(R.layout.item_direction) {
        // Adapter position of the chosen row, or -1 when nothing is chosen; convert compares each
        // row's position to it to set the selected state.
        var selected = -1
        override fun convert(holder: BaseViewHolder, item: OptionInfo) {
            holder.setText(R.id.tvName, item.content)
                .getView<TextView>(R.id.tvName).isSelected = selected == holder.adapterPosition
        }

        // Returns 0 when nothing is chosen or the chosen item's id is null, so callers always get
        // an Int.
        fun getSelectedId(): Int {
            return if (selected < 0) 0 else {
                data[selected].id ?: 0
            }
        }
    }

    override fun initUI(savedInstanceState: Bundle?) {
        initRecyclerView()
        binding.tvConfirm.setOnClickListener {
            submit()
        }
    }

    override fun initData() {
        viewModel.getDirection()
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = mAdapter.apply {
            // Tapping the selected item again clears the selection
            setOnItemClickListener { _, _, position ->
                val pre = selected
                // The old position is saved first so that both the old and new rows rebind; for
                // example, with row 1 selected, tapping row 3 sets pre to 1 and selected to 3, and
                // both rows redraw.
                selected = if (selected == position) -1 else position
                notifyItemChanged(pre)
                notifyItemChanged(selected)
            }
        }
    }

    private fun submit() {
        // Stops before any request is sent when no direction is chosen.
        if (mAdapter.selected == -1) {
            toast("请选择咨询方向")
            return
        }
        viewModel.getIMConsult(mAdapter.getSelectedId())
    }

    override fun initObserver() {
        viewModel.directionLiveData.observe(this) {
            mAdapter.setNewInstance(it?.toMutableList())
        }

        viewModel.chatLiveData.observe(this) {
            // A null or empty tip is taken as a successful match, so the chat opens and this
            // screen is finished; otherwise the tip text is shown in the popup.
            if (it.matchFailTip.isNullOrEmpty()) {
                ChatActivity.startActivity(this, it)
                finish()
            } else {
                tipPopup.setContent(it.matchFailTip!!).showPopupWindow()
            }
        }
    }
}
