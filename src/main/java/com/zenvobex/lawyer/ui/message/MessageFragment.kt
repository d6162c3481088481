package com.zenvobex.lawyer.ui.message

import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseFragment
import com.zenvobex.lawyer.common.base.FragmentBindingDelegate
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.FragmentMessageBinding
import com.zenvobex.lawyer.entity.MessageInfo
import com.zenvobex.lawyer.vm.ServiceViewModel
import com.zenvobex.library.common.extension.loadCircleImage
import dagger.hilt.android.AndroidEntryPoint

/**
 * 消息列表: the consultation chats of the signed-in user, one row per group. It is a tab of both
 * MainActivity (shown only after login) and MainLawyerActivity.
 */
@AndroidEntryPoint
class MessageFragment : BaseFragment(R.layout.fragment_message), ViewModelDelegate {

    private val binding by FragmentBindingDelegate(FragmentMessageBinding::class.java)

    override val viewModel: ServiceViewModel by viewModels()

    override val needInitBasicObserver = true

    private val mAdapter = object : BaseQuickAdapter<MessageInfo, BaseViewHolder>(R.layout.item_message) {
        override fun convert(holder: BaseViewHolder, item: MessageInfo) {
            holder.setText(R.id.tvName, item.name)
                .setText(R.id.tvContent, item.content)
                .setText(R.id.tvTime, item.finishTime)
                .setText(R.id.tvType, item.taskTypeName)
                .setText(R.id.tvDesc, item.userTypeName)
                .setText(R.id.tvUnRead, item.unReadNum.toString())
                // The badge only shows while there is something unread.
                .setGone(R.id.tvUnRead, item.unReadNum <= 0)
                .getView<ImageView>(R.id.ivAvatar)
                .loadCircleImage(item.avatar)
        }
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.titleBar.setTitleContent("消息")
        binding.refreshLayout.setOnRefreshListener { initData() }
        binding.recyclerView.adapter = mAdapter.apply {
            // Rows without a chat group ignore taps.
            setOnItemClickListener { _, _, position ->
                data[position].imChatInfo?.let {
                    ChatActivity.startActivity(requireContext(), it)
                }
            }
            if (!hasEmptyView()) {
                setEmptyView(layoutInflater.inflate(R.layout.layout_empty, null))
            }
        }
    }

    override fun initData() {
        viewModel.getIMList()
    }

    override fun initObserver() {
        viewModel.imListLiveData.observe(viewLifecycleOwner) {
            // The list comes in one piece, so every result replaces what is shown.
            mAdapter.setList(it.list)
            binding.refreshLayout.finishRefresh()
        }
    }
}
