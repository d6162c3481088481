/*
 * Shows one page of a questionnaire: the CheckPageInfo passed in the arguments supplies the title
 * and the rows that MaterialAdapter displays. A picked picture is compressed and a picked document
 * is taken as is. Either one goes to viewModel.uploadImage with its row position and a type code,
 * "1" for a picture and "2" for a document. The uploaded file comes back through fileCheckLiveData
 * and is appended to that row. submit checks the rows in order and sends compact copies as JSON
 * through saveCheck. saveLiveData then either finishes the activity or moves to the next page.
 */
package com.zenvobex.lawyer.ui.service.company

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.UriUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseFragment
import com.zenvobex.lawyer.common.base.FragmentBindingDelegate
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.FragmentMaterialBinding
import com.zenvobex.lawyer.entity.CheckFile
import com.zenvobex.lawyer.entity.CheckInfo
import com.zenvobex.lawyer.entity.CheckPageInfo
import com.zenvobex.lawyer.popup.BottomPopupWindow
import com.zenvobex.lawyer.vm.ServiceViewModel
import com.zenvobex.library.common.event.LaunchServiceEvent
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.extension.compress
import com.zenvobex.library.common.extension.fileArray
import com.zenvobex.library.common.extension.loadCropImage
import com.zenvobex.library.common.extension.toast
import com.zenvobex.library.common.utils.PhotoUtils
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class MaterialFragment : BaseFragment(R.layout.fragment_material), ViewModelDelegate {

    /**
     * The document result carries no row, so the row is read from launcherPosition, which
     * selectFile sets before launching. If the uri cannot be turned into a File, nothing is
     * uploaded.
     */
    private val fileLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) {

            val file: File? = UriUtils.uri2File(it)
            if (file != null)
                viewModel.uploadImage(file, launcherPosition, "2")
        }
    /**
     * Row index from the last selectFile call, read when the document result arrives.
     */
    private var launcherPosition = 0

    private val binding: FragmentMaterialBinding by FragmentBindingDelegate(FragmentMaterialBinding::class.java)
    private val mAdapter = MaterialAdapter(this, R.layout.item_material)

    override val viewModel: ServiceViewModel by viewModels()

    override val needInitBasicObserver: Boolean = true

    companion object {
        /**
         * Puts the page info under "EXTRA_KEY" and the last-page flag under "EXTRA_KEY_SECOND".
         */
        fun newInstance(info: CheckPageInfo?, lastIndex: Boolean = false): MaterialFragment {
            val args = bundleOf("EXTRA_KEY" to info, "EXTRA_KEY_SECOND" to lastIndex)
            val fragment = MaterialFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Comes from the host activity's intent, not from the fragment arguments, even though the key
     * name is the same.
     */
    private val id: String?
        get() = requireActivity().intent.getStringExtra("EXTRA_KEY")

    private val info: CheckPageInfo
        get() = arguments?.getSerializable("EXTRA_KEY") as CheckPageInfo

    private val lastIndex: Boolean
        get() = arguments?.getBoolean("EXTRA_KEY_SECOND") ?: false

    internal fun selectFile(position: Int) {
        launcherPosition = position
        fileLauncher.launch(fileArray())
    }

    /**
     * Created on the first upload tap. It is handed choose and selectFile as callbacks, and
     * setData passes in the row they act on.
     */
    private val popupTips: BottomPopupWindow by lazy {
        BottomPopupWindow(requireContext(), ::choose, ::selectFile)
    }

    /**
     * Only the first picked media is used. realPath is preferred and path is the fallback, and the
     * file is compressed before upload. Cancelling does nothing.
     */
    internal fun choose(position: Int) {
        PhotoUtils.selectPicture(this, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>?) {
                result?.get(0)?.let {
                    viewModel.uploadImage(
                        File(it.realPath ?: it.path).compress(),
                        position,
                        "1"
                    )
                }
            }

            override fun onCancel() {

            }
        })

    }


    private fun initRecyclerView() {
        binding.recyclerView.apply {

            // Row-level clicks: ivUpload opens the picture-or-document popup for that row, and
            // tvDelete removes all of that row's files.
            mAdapter.addChildClickViewIds(R.id.ivUpload, R.id.tvDelete)
            mAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.ivUpload -> {
                        popupTips.setData(position).showPopupWindow()
                    }
                    R.id.tvDelete -> {
                        deleteFile(position)
                    }
                    else -> {}
                }
            }
            adapter = mAdapter
        }
    }


    /**
     * On the last page the next button's label is changed to the submit text.
     */
    private fun fillUI() {
        info.apply {
            binding.tvTitle.text = question
            mAdapter.setNewInstance(children)
            if (lastIndex) {
                binding.tvNext.text = "提交"
            }
        }
    }


    override fun initUI(savedInstanceState: Bundle?) {
        fillUI()
        initRecyclerView()
        binding.apply {
            tvLast.setOnClickListener {
                (requireActivity() as CompanyMaterialActivity).lastPage()
            }
            tvNext.setOnClickListener {
                submit()
            }
        }


    }

    override fun initData() {

    }

    override fun initObserver() {
        // true shows a toast, posts LaunchServiceEvent(true) and finishes the activity; false
        // moves the activity to its next page.
        viewModel.saveLiveData.observe(this) {
            if (it) {
                toast("提交成功")
                LiveDataBus.post(LaunchServiceEvent(true))
                (requireActivity() as CompanyMaterialActivity).finish()
            } else
                (requireActivity() as CompanyMaterialActivity).nextPage()
        }
        viewModel.fileCheckLiveData.observe(this) {
            // The returned CheckFile carries its row position and type. Appending it and then
            // calling notifyItemChanged rebinds the row, and showFile rebuilds the grid with the
            // new picture before the add slot.
            mAdapter.data[it.position]?.apply {
                fileType = it.fileType
                if (answerFiles == null)
                    answerFiles = mutableListOf()
                answerFiles?.add(it)
                mAdapter.notifyItemChanged(it.position)

            }
        }
    }

    /**
     * Walks the rows in order and stops at the first one whose answer_id is null or -1, or whose
     * answer is "other" with empty text. Every accepted row is sent as a copy with question
     * blanked and answerFiles cleared, so the displayed items keep both. For answer 1 with files,
     * imgs becomes the comma-joined file ids: ids 5 and 7 build "5,7," and the last character is
     * dropped to give "5,7". Answer 1 with no files is still accepted, with imgs set to null.
     */
    private fun submit() {
        val array = mutableListOf<CheckInfo>()
        var index = 0
        var tips = false
        loop@ for ((i, item) in mAdapter.data.withIndex()) {
            if (item.answer_id == null || item.answer_id == -1) {
                tips = true
                index = i
                break@loop
            }
            val clone = item.copy()
            when (item.answer_id) {
                0 -> {
                    clone.question = ""
                    clone.answerFiles = null
                    array.add(clone)
                }
                1 -> {
                    if (item.answerFiles.isNullOrEmpty()) {
                        clone.question = ""
                        clone.answerFiles = null
                        clone.imgs = null
                        array.add(clone)
                    } else {

                        val sb = StringBuilder()
                        item.answerFiles?.forEach { checkFile ->
                            sb.append("${checkFile.fileId},")
                        }
                        clone.question = ""
                        clone.answerFiles = null
                        clone.imgs = sb.substring(0, sb.length - 1)
                        array.add(clone)

                    }
                }
                2 -> {
                    if (item.answer_content.isNullOrEmpty()) {
                        tips = true
                        index = i
                        break@loop
                    } else {
                        clone.question = ""
                        clone.answerFiles = null
                        array.add(clone)
                    }

                }
            }

        }
        if (tips) {
            // The message is chosen by the answer_id of the row where the loop stopped.
            when (mAdapter.data[index].answer_id) {
                1 -> toast("您有文件未上传")
                2 -> toast("您已选择其它，请补充相关说明")
                else -> toast("您有体检问卷内容未选择")
            }
        } else {
            // The request sends the adviser id together with the accepted rows serialized as a
            // JSON array.
            val data = hashMapOf("adviserid" to id, "data" to Gson().toJson(array))
            viewModel.saveCheck(data as Map<String, String>, lastIndex)
        }

    }


    /**
     * Removes one picture from the row. When the list becomes empty, fileType goes back to "0" and
     * the upload prompt shows again.
     */
    internal fun delete(position: Int, layoutPosition: Int) {
        info.children?.get(layoutPosition)?.apply {
            answerFiles?.removeAt(position)
            if (answerFiles != null && answerFiles!!.size == 0) {
                fileType = "0"
            }
            mAdapter.notifyItemChanged(layoutPosition)
        }

    }

    /**
     * Clears every file of the row and then applies the same reset to "0".
     */
    private fun deleteFile(position: Int) {

        info.children?.get(position)?.apply {

            if (answerFiles != null) {
                answerFiles!!.clear()
            }

            if (answerFiles != null && answerFiles!!.size == 0) {
                fileType = "0"
            }
            mAdapter.notifyItemChanged(position)
        }

    }


    /**
     * Each holder gets its own picture adapter at creation, and onItemViewHolderCreated attaches
     * it to rvImage.
     */
    class FileViewHolder(view: View) : BaseViewHolder(view) {

        var imageAdapter = object : BaseQuickAdapter<CheckFile, BaseViewHolder>(R.layout.item_picture_material) {
            override fun convert(holder: BaseViewHolder, item: CheckFile) {
                holder.apply {
                    // The delete icon is hidden on the add slot, which is the last cell while
                    // there are at most nine entries.
                    setGone(R.id.ivDelete, holder.layoutPosition == itemCount - 1 && data.size <= 9)
                        .getView<ImageView>(R.id.ivPhoto).apply {
                            loadCropImage(item.filePath)
                        }
                }
            }

            // Shows at most nine cells. With nine pictures plus the slot, the slot is left out.
            override fun getItemCount(): Int {
                if (data.size > 9)
                    return 9
                return super.getItemCount()
            }

        }
    }


}
