/*
 * Shows one chat conversation and lets the user send text and images into it. The ChatInfo passed
 * in the intent sets the title, the service-type bar and which bottom controls appear.
 * initObserver gives ChatViewModel the group id, and initData asks it for the first page and marks
 * the chat read. Three LiveData streams feed the ChatAdapter: history pages are put at the top,
 * incoming messages are appended, and changed messages are updated in place or appended. Taps on
 * rows open a retry popup, a detail screen or an image viewer.
 */
package com.zenvobex.lawyer.ui.message

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.adapter.chat.ChatAdapter
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityChatBinding
import com.zenvobex.lawyer.entity.ChatInfo
import com.zenvobex.lawyer.entity.CustomInfo
import com.zenvobex.lawyer.entity.LMessage
import com.zenvobex.lawyer.popup.BottomChatPopupWindow
import com.zenvobex.lawyer.popup.TipsPopupWindow
import com.zenvobex.lawyer.ui.service.LawyerActivity
import com.zenvobex.lawyer.ui.service.detail.ServiceDetailActivity
import com.zenvobex.lawyer.ui.service.detail.ServiceDetailConsultActivity
import com.zenvobex.lawyer.ui.service.detail.ServiceRecordActivity
import com.zenvobex.lawyer.ui.service.detail.RECORD_ALL
import com.zenvobex.lawyer.ui.service.launch.consult.DirectionActivity
import com.zenvobex.lawyer.vm.ChatViewModel
import com.zenvobex.library.common.config.Constant
import com.zenvobex.library.common.extension.single
import com.zenvobex.library.common.extension.toast
import com.zenvobex.library.common.utils.PhotoUtils
import com.zenvobex.library.common.widget.watcher.GlideImageWatcherLoader
import com.zenvobex.library.common.widget.watcher.ImageWatcherHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.tencent.imsdk.v2.V2TIMMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatActivity : BaseActivity(), ViewModelDelegate {
    /**
     * Created on the first image tap and reused after that; onBackPressed asks it first, so an
     * open viewer closes before the screen does.
     */
    var imageHelper: ImageWatcherHelper?=null

    private var mAdapter: ChatAdapter? = null
    /**
     * The first access inflates the layout and also installs it as the content view, so the first
     * use of binding in initUI puts the screen on display.
     */
    private val binding: ActivityChatBinding by lazy {
        ActivityChatBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    override val viewModel: ChatViewModel by viewModels()

    override val needInitBasicObserver = true

    /**
     * Reads the extra again on every call and returns null when it is missing or of another type;
     * every caller uses safe calls, so missing info only leaves fields blank or skips actions.
     */
    private fun getChatInfo(): ChatInfo? {
        return intent.getSerializableExtra("EXTRA_KEY") as? ChatInfo
    }

    /**
     * The first callback opens the lawyer page for lawyerID and the second opens the full record
     * list for the order id; each does nothing when its id is null.
     */
    private val bottomPopup: BottomChatPopupWindow by lazy {
        BottomChatPopupWindow(this@ChatActivity,{
            getChatInfo()?.chatTypeInfo?.lawyerID?.let { lawyerID -> LawyerActivity.startActivity(this,lawyerID) }
        },{
            getChatInfo()?.chatTypeInfo?.id?.let { orderNo -> ServiceRecordActivity.startActivity(this,RECORD_ALL,orderNo) }
        })
    }

    /**
     * Retry flow: the popup returns the failed message, its row is found by msgID and removed, and
     * then the same V2TIMMessage object is sent again.
     */
    private val popupTips: TipsPopupWindow by lazy {
        TipsPopupWindow(this) { msg ->
            var failedMsg = (msg as? V2TIMMessage)
            mAdapter?.let { adapter ->
              adapter.data?.let { data ->
                  data.forEachIndexed { index, lMessage ->
                    if(lMessage.msg.msgID==failedMsg?.msgID){
                        mAdapter?.data?.removeAt(index)
                        mAdapter?.notifyItemRemoved(index)
                        // Leaves the data.let block, so iteration stops right after the removal
                        // instead of walking a list that just shrank.
                        return@let
                    }
                }
            } }
            // The resend happens even when no matching row was found.
            failedMsg?.let { viewModel.sendMessage(it) }
        }
    }

    override fun initUI(savedInstanceState: Bundle?) {
        setServiceDone()
        binding.tvTitle.text = getChatInfo()?.groupName
        binding.tvTips.text = """服务类型：${getChatInfo()?.chatTypeInfo?.typeName}"""
        // The service-type bar is shown only when roleType is "1" and typeName is not empty.
        binding.tvTips.visibility = if (Constant.roleType == "1"&&!getChatInfo()?.chatTypeInfo?.typeName.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.ivBack.setOnClickListener { onBackPressed() }
        initRecyclerView()
        binding.tvTips.setOnClickListener {
            // Chats of type "4" never open the bottom popup.
            if(getChatInfo()?.chatTypeInfo?.type=="4")return@setOnClickListener
            bottomPopup.showPopupWindow()
        }

        binding.ivPhoto.setOnClickListener {
            chooseImage()
        }

        binding.tvSend.setOnClickListener {
            sendMessage()
        }
        binding.tvDone.setOnClickListener {
            // For other roles the button does nothing; role "1" opens DirectionActivity and closes
            // this chat.
            if(Constant.roleType == "1"){
                DirectionActivity.startActivity(this)
                finish()
            }
        }

        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The listener detaches itself while it trims, so its own deletions do not fire it
                // again.
                binding.etInput.removeTextChangedListener(this)
                var selectionEnd = binding.etInput.selectionEnd
                // Deletes characters just before the cursor until the text fits 2000 characters.
                // For example, pasting at the end to reach 2010 characters removes 10 of them,
                // leaving the cursor at 2000. The loop also stops if the cursor reaches 0.
                while (s.toString().length > 2000 && selectionEnd > 0) {
                    s!!.delete(selectionEnd - 1, selectionEnd)
                    selectionEnd -= 1
                }
                binding.etInput.setSelection(selectionEnd)
                binding.etInput.addTextChangedListener(this)
            }
        })
        binding.etInput.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                switchToTextMode(true)
            }
            // Returning false lets the EditText still handle the touch itself, such as placing the
            // cursor.
            false
        }
        binding.etInput.setOnEditorActionListener { v, actionId, event -> false }

    }

    private fun setServiceDone() {
        // Status "1" shows the input area and "2" shows the done button; any other status hides
        // both.
        binding.frameSend.visibility =  if (getChatInfo()?.status=="1") View.VISIBLE else View.GONE
        binding.tvDone.visibility =  if (getChatInfo()?.status=="2") View.VISIBLE else View.GONE
        if(Constant.roleType == "1"){
            binding.tvDone.text = "立即咨询"
        }
    }

    private fun switchToTextMode(showKeyboard: Boolean) {
        if (showKeyboard) {
            binding.etInput.requestFocus()
        }
        if (showKeyboard) {
            KeyboardUtils.showSoftInput()
        } else {
            KeyboardUtils.hideSoftInput(this)
        }
    }

    override fun initData() {
        viewModel.getMessageList(null)
        viewModel.setRead()
    }

    /**
     * Always returns true for this screen.
     */
    override fun interruptTouchEvent(): Boolean {
        return true
    }

    private fun initRecyclerView() {
        mAdapter = ChatAdapter()
        val mRoot = binding.recyclerView
        mAdapter?.apply {
            addChildClickViewIds(R.id.ivFail)
            // Runs when the list is scrolled to its top. The LiveData holds only the last batch
            // delivered. A batch of exactly 10 means more history may exist, so the first message
            // of that batch, which is the oldest one shown, is used as the anchor for the next
            // page.
            upFetchModule.setOnUpFetchListener {
                LogUtils.e("setOnUpFetchListener")
                val chatList = viewModel.getMessageListLiveData().value
                if (chatList != null) {
                    LogUtils.e(" ${ chatList.size==10}")
                    if (chatList.size == 10) {
                        // Blocks repeated triggers until the observer in initObserver clears the
                        // flag.
                        upFetchModule.isUpFetching = true
                        viewModel.getMessageList(chatList.first().msg)
                    }
                }
            }
            // The only child view registered is ivFail, so this opens the retry popup for that
            // row.
            setOnItemChildClickListener { _, _, position ->
                popupTips.setMessage(data[position].msg).showPopupWindow()
            }
            // Rows of view type 2 are read as custom messages and rows of type 3 as images; other
            // types ignore taps.
            setOnItemClickListener { _, _, position ->
                when (getItemViewType(position)) {
                    2 -> {
                        skipCustom(data[position])
                    }
                    3 ->{
                        showImage(data[position])
                    }
                }
            }
        }
        mRoot.adapter = mAdapter
        mRoot.requestDisallowInterceptTouchEvent(true)
        mRoot.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Starting a drag hides the keyboard.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    switchToTextMode(false)
                }
            }
        })
        mRoot.addOnLayoutChangeListener { _: View?, _: Int, _: Int, _: Int, bottom: Int, _: Int, _: Int, _: Int, oldBottom: Int ->
            if (bottom < oldBottom) {
                mRoot.postDelayed(
                    {
                        if (mAdapter?.data?.size == 0) return@postDelayed
                        mRoot.smoothScrollToPosition(
                            mAdapter?.data?.let {
                               if(mAdapter!=null) it.size else 0
                            } ?: 0
                        )
                    }, 300
                )
            }
        }

    }


    /**
     * Parses the custom element's bytes as JSON into CustomInfo and returns on a null result.
     * jumpType "1" needs both id and taskType; "2" needs id and passes adviserType == "1" as a
     * flag. Any other jumpType is ignored.
     */
    private fun skipCustom(lMessage:LMessage) {
        var gson = Gson()
        val elem = lMessage.msg.customElem
        val data = elem.data
        var info = gson.fromJson<CustomInfo>(
            String(data),
            object : TypeToken<CustomInfo?>() {}.type
        )?:return
        when(info.jumpType){
            "1"->{
                val id = info.id
                val taskType = info.taskType
                if(id!=null&&taskType!=null){
                    ServiceDetailActivity.startActivity(this,id,taskType)
                }
            }
            "2"->{
                val id = info.id
                if(id!=null){
                    ServiceDetailConsultActivity.startActivity(this,id,info.adviserType=="1")
                }
            }
        }
    }

    /**
     * Only the first image's url is shown. The photo button in the input bar is passed as the
     * single source view for the viewer.
     */
    private fun showImage(lMessage:LMessage){
        val elem = lMessage.msg.imageElem
        if(elem.imageList.size==0)return
        elem.imageList.first()?.apply {
            url?.let {urlStr->
                val list = ArrayList<Uri?>()
                val uri = Uri.parse(urlStr)
                list.add(uri)
                val view: ImageView = binding.ivPhoto
                if(imageHelper==null){
                    imageHelper= ImageWatcherHelper.with(this@ChatActivity, GlideImageWatcherLoader())
                }
                imageHelper?.apply {
                    val array = SparseArray<ImageView>(1)
                    array.put(0, view)
                    show(view, array, list)
                }
            }
        }
    }

    override fun initObserver() {
        // The group id is set before the listener is added and before any list request uses it.
        viewModel.setGroupId(getChatInfo()?.groupId)
        viewModel.addMsgListener()
        viewModel.getMessageListLiveData().observe(this) { chatList ->
            mAdapter?.apply {
                // firstPage is worked out before the insert, so only the first load scrolls to the
                // bottom; older pages added above keep the user's place.
                val firstPage = data.isEmpty()
                data.addAll(0, chatList)
                notifyItemRangeInserted(0, chatList.size)
                LogUtils.e("smoothScrollToPosition ${ data.size}")
                if (firstPage) recyclerView.smoothScrollToPosition(data.size)
                // Up-fetch stays on only while batches come back full at 10. Clearing isUpFetching
                // ends the fetch started in the up-fetch listener.
                upFetchModule.isUpFetchEnable = (chatList.size == 10)
                upFetchModule.isUpFetching = false
            }
        }

        viewModel.getReceiverLiveData().observe(this) { message ->
            mAdapter?.apply {
               // A message from sender "fbn_chat" sets the chat status to "2", hides the keyboard
               // and swaps the send area for the done button.
               if((message.msg.sender=="fbn_chat")){
                    getChatInfo()?.status="2"
                    hideKeyboard()
                    setServiceDone()
                }
                data.add(message)
                notifyItemRangeInserted(data.size - 1, 1)
                recyclerView.smoothScrollToPosition(data.size)
            }
            // Marks the chat read after each incoming message, since it is already on screen.
            viewModel.setRead()
        }

        viewModel.getModifyLiveData().observe(this) { message ->
            mAdapter?.apply {
                var index = -1
                // The loop has no break, so the last row with a matching msgID is the one updated.
                data.forEachIndexed { i, lMessage ->
                    if (lMessage.msg.msgID == message.msg.msgID) {
                        index = i
                    }
                }
                // A changed message with no matching row, such as a newly sent one, is appended
                // and scrolled to.
                if (index == -1) {
                    data.add(message)
                    notifyItemRangeInserted(data.size - 1, 1)
                    recyclerView.smoothScrollToPosition(data.size)
                } else {
                    notifyItemChanged(index)
                }
            }
        }

    }


    private fun sendMessage() {
        LogUtils.e("sendMessage")
        var msgStr = binding.etInput.text.toString().trim()
        // Input that is empty after trimming shows a prompt and is kept. Otherwise the box is
        // cleared and the trimmed text is sent.
        if(msgStr.isEmpty()){
            toast("请输入消息")
            return
        }
        binding.etInput.setText("")
        viewModel.sendMessage(msgStr)
    }

    private fun chooseImage() {
        PhotoUtils.selectPicture(
            this,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // Only the first chosen picture is sent, using realPath when present and path
                    // otherwise.
                    result?.first()?.apply {
                        viewModel.sendMessageImage(realPath?:path)
                    }
                }
                override fun onCancel() {}
            }
        )
    }

    override fun onBackPressed() {
        // Back first goes to the image viewer if one exists; only when it does not handle the
        // press does the screen close.
        if(imageHelper==null||!imageHelper!!.handleBackPressed()){
            super.onBackPressed()
        }
    }

    companion object {
        fun startActivity(context: Context, chatInfo: ChatInfo) {
            context.startActivity(Intent(context, ChatActivity::class.java).single().apply {
                // Stored under the same key that getChatInfo reads.
                putExtra("EXTRA_KEY", chatInfo)
            })
        }
    }
}
