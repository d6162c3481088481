/*
 * Shows a paged list of rooms from WorkViewModel and starts a call flow for a tapped row. A tap
 * stores the row's text and id in dialPopup, asks for camera and microphone permission if needed,
 * and then shows the popup. Confirming it requests room info, and RoomActivity is launched for a
 * result once both channel infos are present. The result may show a time popup and send a notice,
 * and the list is then reloaded from page one. The title bar's right button logs out, which clears
 * MMKV and opens MainActivity.
 */
package com.zenvobex.lawyer.ui.work

import com.zenvobex.lawyer.common.base.BaseActivity
import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.zenvobex.lawyer.MainActivity
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityRoomListBinding
import com.zenvobex.lawyer.entity.RoomInfo
import com.zenvobex.lawyer.entity.RoomNotice
import com.zenvobex.lawyer.popup.TipsPopupSingle
import com.zenvobex.lawyer.popup.TipsPopupWindow
import com.zenvobex.lawyer.vm.MineViewModel
import com.zenvobex.lawyer.vm.WorkViewModel
import com.zenvobex.library.common.config.Constant
import com.zenvobex.library.common.extension.clearMMKV
import com.zenvobex.library.common.extension.loginNIM
import com.zenvobex.library.common.extension.quickLoadMore
import com.zenvobex.library.common.extension.toast
import com.zenvobex.library.common.extension.single
import com.zenvobex.library.common.extension.newTask
import com.zenvobex.library.common.extension.clearTask
import com.zenvobex.library.common.extension.getMinuteSecond
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RoomListActivity : BaseActivity(), ViewModelDelegate {

    companion object {

        fun startActivity(context: Context) {
            val intent =
                Intent(context, RoomListActivity::class.java).single()
                    .newTask().clearTask()
            context.startActivity(intent)
        }
    }

    /**
     * The first access inflates the layout and also calls setContentView, so touching binding in
     * initUI is what puts the layout on screen.
     */
    private val binding by lazy { ActivityRoomListBinding.inflate(layoutInflater).apply { setContentView(root) } }
    private val permission = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    private val launcherPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // A permission missing from the result map gives null, and comparing with true treats
            // that as denied; both permissions must be granted before dialPopup, already filled by
            // the item click, is shown.
            if (it[Manifest.permission.CAMERA] == true && it[Manifest.permission.RECORD_AUDIO] == true) {
                dialPopup.showPopupWindow()
            } else {
                toast("请允许访问权限，否则无法使用")
            }
        }
    /**
     * Handles the return from RoomActivity. A RoomInfo under "EXTRA_KEY" shows the spent time, and
     * a RoomNotice is only sent when its type is not null.
     */
    private val launch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val roomInfo = it.data?.getSerializableExtra("EXTRA_KEY") as? RoomInfo
            if (roomInfo != null) {
                tipsPopup.setContent(getString(R.string.lawyer_spend, getMinuteSecond(roomInfo.consultOverTime)))
                    .showPopupWindow()
            }
            val roomNotice = it.data?.getSerializableExtra("EXTRA_KEY_SECOND") as? RoomNotice
            roomNotice?.type?.let { type -> sendNotice(type, roomNotice.channelName, roomNotice.reasonCode) }
            // Runs on every return, even when the result carries no data, so the list always
            // restarts at page one.
            initData()
        }
    private val mAdapter = RoomListAdapter(R.layout.item_room)
    private val mineViewModel: MineViewModel by viewModels()
    override val viewModel: WorkViewModel by viewModels()
    override val needInitBasicObserver: Boolean = true
    /**
     * The popup hands back the value set as any; only a String reaches getRoomInfo, and any other
     * type does nothing.
     */
    private val dialPopup: TipsPopupWindow by lazy {
        TipsPopupWindow(this) {
            if (it is String) viewModel.getRoomInfo(it)
        }
    }
    private val tipsPopup: TipsPopupSingle by lazy {
        TipsPopupSingle(this) {

        }
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.run {
            titleBar.setRightClickListener {
                // Only starts the request; the redirect happens in the loginOutLiveData observer.
                mineViewModel.logout()
            }
            refreshLayout.setOnRefreshListener {
                initData()
            }
            // Log in to NIM after a short delay if not logged in yet
            refreshLayout.postDelayed({
                if (NIMClient.getStatus() != StatusCode.LOGINED) {
                    val userId = Constant.userId
                    if (userId != null) {
                        val yxToken = Constant.yxToken
                        if (yxToken != null) {
                            loginNIM(userId, yxToken)
                        }
                    }
                }
            }, 1000)
        }
        // Runs after binding has set the content view, so the RecyclerView already exists.
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val recyclerView = binding.recyclerView
        // Passes false so the view model fetches the next page rather than restarting.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            getRoomList(false)
        }
        // The content is set before the permission check, so a popup shown later from
        // launcherPermission still holds this row's label and id; consultWay "5" adds 语音 to the
        // text, and anything else adds 视频.
        mAdapter.setOnItemClickListener { _, _, position ->
            dialPopup.setContent(
                getString(
                    R.string.dial_client,
                    mAdapter.data[position].name + if (mAdapter.data[position].consultWay == "5") "语音" else "视频"
                ), any = mAdapter.data[position].id
            )
            if (!hasPermissionArray(permission)) {
                launcherPermission.launch(permission)
                return@setOnItemClickListener
            }
            dialPopup.showPopupWindow()
        }
        // The guard keeps a second call from replacing an empty view that is already set.
        if (!mAdapter.hasEmptyView()) {
            val emptyView = layoutInflater.inflate(R.layout.layout_empty, null)
            mAdapter.setEmptyView(emptyView)
        }
        recyclerView.adapter = mAdapter
    }

    override fun initData() {
        getRoomList(true)
    }

    private fun getRoomList(refresh: Boolean) {
        viewModel.getRoomList(refresh)
    }

    override fun initObserver() {
        viewModel.run {
            listLiveData.observe(this@RoomListActivity) {
                if (it.list.isNotEmpty()) {
                    // The height is only changed to WRAP_CONTENT for a non-empty page, and nothing
                    // here sets it back.
                    binding.recyclerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                mAdapter.run {
                    // Page 1 replaces the rows and later pages append; for example, a refresh
                    // returning page 1 with 10 items leaves exactly 10 rows.
                    if (it.page == 1) {
                        data.clear()
                    }
                    data.addAll(it.list)
                    quickLoadMore(it)
                    // Runs for every emission, so both pull-to-refresh and load-more end the
                    // refresh animation.
                    binding.refreshLayout.finishRefresh()
                }
            }
            roomInfoLiveData.observe(this@RoomListActivity) {
                // Room info that lacks either channel info is ignored, so the tap opens no room.
                if (it.receiveChannelInfo != null && it.senderChannelInfo != null) {
                    launch.launch(RoomActivity.getIntent(this@RoomListActivity, it))
                }
            }
            mineViewModel.loginOutLiveData.observe(this@RoomListActivity) {
                clearMMKV()
                MainActivity.startActivity(this@RoomListActivity)
            }
            mineViewModel.messageLiveData.observe(this@RoomListActivity) {
                val second = it
                // Null or blank messages are dropped, so no empty message is shown.
                if (!second.isNullOrBlank()) {
                    showMessage(second)
                }
            }
        }
    }

    private fun sendNotice(type: String, channelName: String?, reason: String?) {
        viewModel.sendNotice(type, channelName, reason)
    }
}
