/*
 * Shows a paged list of consultation rooms and lets the user place a voice or video call from a
 * row. Tapping a row fills the dial popup, then shows it at once or only after camera and
 * microphone access is granted. Confirming the popup asks the view model for room info, and a room
 * with both channels opens RoomActivity. When that activity returns, its result can show the time
 * spent and send a notice, and the list reloads from page one.
 */
package com.zenvobex.lawyer.ui.work

import com.zenvobex.lawyer.common.base.BaseFragment
import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.FragmentBindingDelegate
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityRoomListBinding
import com.zenvobex.lawyer.entity.RoomInfo
import com.zenvobex.lawyer.entity.RoomList
import com.zenvobex.lawyer.entity.RoomNotice
import com.zenvobex.lawyer.popup.TipsPopupSingle
import com.zenvobex.lawyer.popup.TipsPopupWindow
import com.zenvobex.lawyer.vm.WorkViewModel
import com.zenvobex.library.common.config.Constant
import com.zenvobex.library.common.extension.getColorInt
import com.zenvobex.library.common.extension.getMinuteSecond
import com.zenvobex.library.common.extension.loginNIM
import com.zenvobex.library.common.extension.quickLoadMore
import com.zenvobex.library.common.extension.toast
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.result.contract.ActivityResultContracts

@AndroidEntryPoint
class FragmentVideo : BaseFragment(R.layout.fragment_room_list), ViewModelDelegate {

    private val binding: ActivityRoomListBinding by FragmentBindingDelegate(ActivityRoomListBinding::class.java)

    override val viewModel: WorkViewModel by viewModels()

    override val needInitBasicObserver: Boolean
        get() = true

    /**
     * The callback's argument, when it is a String, is used as the room id for getRoomInfo; the
     * item click stores the row's id as the popup's content.
     */
    private val dialPopup: TipsPopupWindow by lazy {
        TipsPopupWindow(requireContext()) {
            (it as? String)?.let { id ->
                viewModel.getRoomInfo(id)
            }
        }
    }

    /**
     * The callback is empty, so this popup only shows the time-spent message.
     */
    private val tipsPopup: TipsPopupSingle by lazy {
        TipsPopupSingle(requireContext()) {

        }
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener { initData() }
        // After a one-second delay, logs in to the IM client only when it is not already logged in
        // and both the user id and token are set.
        binding.refreshLayout.postDelayed({
            if (NIMClient.getStatus() != StatusCode.LOGINED) {
                if (null != Constant.userId && null != Constant.yxToken) {
                    loginNIM(Constant.userId!!, Constant.yxToken!!)
                }
            }
        }, 1000)
        initRecyclerView()
    }

    /**
     * Both permissions must be granted before dialing; the permission callback checks each of
     * them.
     */
    val permission = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            mAdapter.apply {
                loadMoreModule.setOnLoadMoreListener {
                    getRoomList(false)
                }
                // The popup content is set before the permission check, so the popup shown after a
                // later grant already names this row.
                setOnItemClickListener { adapter, view, position ->
                    // 判断是否有相机/录音权限
                    dialPopup.setContent(
                        getString(
                            R.string.dial_client,
                            data[position].name + if (data[position].consultWay == "5") "语音" else "视频"
                        ),
                        any = data[position].id
                    )
                    if (!(requireActivity() as MainLawyerActivity).hasPermissionArray(permission)) {
                        launcherPermission.launch(permission)
                        return@setOnItemClickListener
                    }
                    dialPopup.showPopupWindow()
                }
                // Adds the empty view only once, even if this setup runs again.
                if (!hasEmptyView()) {
                    setEmptyView(layoutInflater.inflate(R.layout.layout_empty, null))
                }
                adapter = mAdapter
            }
        }
    }

    /**
     * Always reloads from the first page; swipe refresh and the return from RoomActivity also call
     * this.
     */
    override fun initData() {
        getRoomList(true)
    }

    private fun getRoomList(isRefresh: Boolean) {
        viewModel.getRoomList(isRefresh)
    }

    override fun initObserver() {
        viewModel.listLiveData.observe(this) {
            // The height changes to wrap content only on a non-empty page, and nothing here sets
            // it back.
            if (it.list.isNotEmpty()) {
                binding.recyclerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            mAdapter.apply {
                // Page 1 replaces the rows; any other page appends to them.
                if (it.page == 1) data.clear()
                data.addAll(it.list)
                quickLoadMore(it)
            }
            // Ends the refresh animation on every result, including empty pages.
            binding.refreshLayout.finishRefresh()
        }

        viewModel.roomInfoLiveData.observe(this) {
            // Opens RoomActivity only when both channel infos are present; otherwise the tap has
            // no visible effect.
            if (it.receiveChannelInfo != null && it.senderChannelInfo != null) {
                launch.launch(RoomActivity.getIntent(requireContext(), it))
            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires.
     */
    val launcherPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions())
        { permissionToPassStatus ->
            if (permissionToPassStatus[Manifest.permission.CAMERA] == true &&
                permissionToPassStatus[Manifest.permission.RECORD_AUDIO] == true
            ) {
                dialPopup.showPopupWindow()
            } else toast("请允许访问权限，否则无法使用")
        }


    /**
     * Each extra is handled on its own: a RoomInfo shows the time spent, and a RoomNotice with a
     * non-null type sends a notice. The list reloads whatever the result holds.
     */
    private val launch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { // 结束需要判断
            result: ActivityResult ->
            (result.data?.getSerializableExtra("EXTRA_KEY") as? RoomInfo)?.let {
                tipsPopup.setContent(getString(R.string.lawyer_spend, getMinuteSecond(it.consultOverTime)))
                    .showPopupWindow()
            }
            (result.data?.getSerializableExtra("EXTRA_KEY_SECOND") as? RoomNotice)?.let {
                val type = it.type
                if (null != type) {
                    sendNotice(type, it.channelName, it.reasonCode)
                }
            }
            initData()
        }

    private fun sendNotice(type: String, channelName: String?, reason: String?) {
        viewModel.sendNotice(type, channelName, reason)
    }

    /**
     * Built when the fragment is constructed, so it already exists when initUI sets it on the
     * list.
     */
    private val mAdapter =
        object : BaseQuickAdapter<RoomList, BaseViewHolder>(R.layout.item_room), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: RoomList) {
                holder.setText(R.id.tvName, item.name)
                    .setText(R.id.tvCaseType, item.consultDirectionDesc)
                    .setText(R.id.tvTime, "预约咨询时间  ${item.consultDate}")
                    .setText(R.id.tvLast, "最后拨打时间  ${item.lastCallTime}")
                    .setGone(R.id.tvLast, item.lastCallTime.isNullOrEmpty())
                    .setText(R.id.tvType, item.consultWayDesc.toString())
                    .getView<View>(R.id.viewLine).visibility =
                    if (holder.layoutPosition == 0) View.GONE else View.VISIBLE
                // 语音类型与视频类型使用不同颜色
                holder.getView<TextView>(R.id.tvType).setTextColor(
                    if (item.consultWay == "5") getColorInt(R.color.G23) else getColorInt(R.color.BL37)
                )
            }
        }

}
