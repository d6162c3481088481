/*
 * Lets the user file feedback: pick a type from a popup, type a description with a live character
 * count, attach up to IMAGE_COUNT uploaded pictures, then submit everything through MineViewModel.
 * The picture grid is driven by mutableList, which always ends with an empty-string placeholder
 * that renders as the add-picture cell. A picked file is compressed and uploaded, and the returned
 * name is inserted just before that placeholder. On submit, the chosen type id, the trimmed text
 * and the uploaded names are sent as a string map, and the screen closes on success.
 */
package com.zenvobex.lawyer.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.activity.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityFeedbackBinding
import com.zenvobex.lawyer.entity.Feedback
import com.zenvobex.lawyer.popup.FeedbackPopupWindow
import com.zenvobex.lawyer.vm.MineViewModel
import com.zenvobex.library.common.extension.compress
import com.zenvobex.library.common.extension.loadCropImage
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import com.zenvobex.library.common.utils.PhotoUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * 意见反馈
 */
@AndroidEntryPoint
class FeedbackActivity:BaseActivity(),ViewModelDelegate{

    companion object{
        fun startActivity(context: Context){
            context.startActivity(Intent(context, FeedbackActivity::class.java).singleTop())
        }
    }

    override val viewModel: MineViewModel by viewModels()

    override val needInitBasicObserver: Boolean
        get() = true

    // 通过反射调用 inflate 创建绑定并设置为内容视图
    private val binding:ActivityFeedbackBinding by lazy {
        val inflated = ActivityFeedbackBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityFeedbackBinding
        setContentView(inflated.root)
        inflated
    }

    /**
     * Id of the feedback type chosen in the popup; while it is null, submitting is refused.
     */
    private var roleId:Int? = null

    /**
     * Uploaded picture names followed by one trailing "" placeholder for the add cell.
     */
    private val mutableList : MutableList<String> = mutableListOf("")

    private val mAdapter : BaseQuickAdapter<String,BaseViewHolder> = object : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_picture_feedback) {
        override fun convert(holder: BaseViewHolder, item: String) {
            // The last cell is the add button only while the list still fits, that is, at most
            // nine images plus the placeholder.
            if (holder.layoutPosition == (itemCount - 1) && data.size <= IMAGE_COUNT) {
                // 最后一个，显示添加图片
                holder.setGone(R.id.ivDelete,true)
            } else {
                // A real picture shows its delete icon and loads its name, prefixed with a fixed
                // storage base, into the thumbnail.
                holder.setGone(R.id.ivDelete,false)
                    .getView<ImageView>(R.id.ivPhoto).loadCropImage(
                        url = "https://storage.example/" + item
                    )
            }
        }

        override fun getItemCount(): Int {
            // Hides the placeholder once nine images are present: ten entries report nine items,
            // so the add cell disappears.
            return if (data.size > IMAGE_COUNT) {
                IMAGE_COUNT
            } else {
                super.getItemCount()
            }
        }
    }

    private val pickerPopupWindow : FeedbackPopupWindow by lazy {
        // The selected item sets both the shown type name and roleId; a non-Feedback selection
        // clears both to null.
        FeedbackPopupWindow(this) {
            binding.tvFeedbackQuestion.text = (it as? Feedback)?.name
            roleId = (it as? Feedback)?.id
        }
    }


    override fun initUI(savedInstanceState: Bundle?) {
        binding.titleBar.setTitleContent(resources.getString(R.string.feedback))
        initRecyclerView()

        binding.tvFeedbackQuestion.setOnClickListener {
            // The picker opens only after the type list from initData has arrived.
            viewModel.feedbackTypesLiveData.value?.let {
                pickerPopupWindow.setData(R.string.feedback,it).showPopupWindow()
            }
        }

        binding.etProblem.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                binding.tvNumber.text = "${s?.length}/300"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        binding.tvSubmit.setOnClickListener {
            saveFeedback()
        }
    }

    private fun initRecyclerView(){
        binding.recyclerView.apply {

            mAdapter.addChildClickViewIds(R.id.ivDelete)

            mAdapter.setNewInstance(mutableList)

            // Tapping the add cell opens the picker, under the same condition convert uses to draw
            // that cell.
            mAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
                if (i == mAdapter.itemCount - 1 && mAdapter.data.size <= IMAGE_COUNT){
                    choose()
                }
            }

            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.ivDelete){
                    // The position matches the mutableList index because the placeholder stays
                    // last.
                    mutableList.removeAt(position)
                    mAdapter.notifyDataSetChanged()
                }
            }

            adapter = mAdapter
        }
    }

    /**
     * 提交反馈
     */
    private fun saveFeedback(){
        roleId ?: run {
            toast("请选择类型")
            return
        }

        // 获取反馈内容
        val content = binding.etProblem.text.toString().trim()
        if (content.isEmpty()){
            toast("反馈内容不能为空")
            return
        }

        val map = hashMapOf<String,String>(
            "feedBackType" to "$roleId",
            "content" to content,
            "img" to ""
        )

        if (mutableList.size > 1){
            // Drops the placeholder and strips the list's brackets, so ["a", "b", ""] becomes "a,
            // b".
            map["img"] = mutableList.subList(0,mutableList.size -1).toString().substring(1, mutableList.subList(0,mutableList.size -1).toString().length-1)
        }

        viewModel.feedbackSave(map)
    }


    override fun initData() {
        viewModel.feedbackTypes()
    }

    override fun initObserver() {
        viewModel.fileLiveData.observe(this){
            toast("上传成功")
            // Inserting before the last index keeps the placeholder at the end.
            mutableList.add(mutableList.size - 1,it)
            mAdapter.notifyDataSetChanged()
        }

        viewModel.feedbackLiveData.observe(this){
            toast("意见反馈成功")
            finish()
        }
    }

    private fun choose(){
        PhotoUtils.selectPicture(this,object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>?) {
                // Only the first picked item is used, with realPath preferred over path.
                result?.get(0)?.let {
                    viewModel.uploadFile(File(it.realPath ?: it.path).compress())
                }
            }
            override fun onCancel() {

            }
        })
    }

}
