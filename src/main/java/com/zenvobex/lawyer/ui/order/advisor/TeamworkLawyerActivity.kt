/*
 * Lets the user pick up to three lawyers from a paged list and hands the picked ones back to the
 * caller. The caller passes the ids it already holds through Contract, initObserver copies them
 * into lawyerList, and each row's status icon is selected when its id is in that list. Pages
 * arrive from LawyerViewModel through lawyerListLiveData: page 1 replaces the adapter data, and
 * later pages append to it. On confirm, the loaded lawyers whose ids are selected are returned
 * under "EXTRA_KEY".
 */
package com.zenvobex.lawyer.ui.order.advisor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityTeamworkLawyerBinding
import com.zenvobex.lawyer.entity.Lawyer
import com.zenvobex.lawyer.vm.LawyerViewModel
import com.zenvobex.library.common.extension.loadCircleImage
import com.zenvobex.library.common.extension.quickLoadMore
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class TeamworkLawyerActivity : BaseActivity(), ViewModelDelegate {

    override val viewModel: LawyerViewModel by viewModels()

    // Inflated on first access and set as the content view
    private val binding: ActivityTeamworkLawyerBinding by lazy {
        ActivityTeamworkLawyerBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * Row binding reads lawyerList at bind time, so a row's selected state only changes on screen
     * after that row is rebound, which is why the click handler calls notifyItemChanged.
     */
    private val mAdapter = object :
        BaseQuickAdapter<Lawyer, BaseViewHolder>(R.layout.item_lawyer), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: Lawyer) {
            holder.setText(R.id.tvName, item.name)
                .setText(R.id.tvDesc, item.tag)
                .setText(R.id.tvInfo, "${item.firmName}  ${item.partYear}")
                .getView<ImageView>(R.id.ivAvatar)
                .loadCircleImage(item.screenAvatar)
            holder.getView<ImageView>(R.id.ivStatus).isSelected = lawyerList.contains(item.id)
            setTag(holder, item.caseTypes)
        }

        // Fills up to six tag views in order and hides each one whose index is past the end of the
        // list. For example, two case types show tvTag1 and tvTag2 and hide tvTag3 to tvTag6.
        // Items past the sixth are not shown, and a null list leaves the views as they were.
        fun setTag(holder: BaseViewHolder, caseTypes: List<String>?) {
            caseTypes?.let {
                val size = it.size
                holder.setGone(R.id.tvTag1, size <= 0)
                    .setText(R.id.tvTag1, if (size > 0) it[0] else "")
                holder.setGone(R.id.tvTag2, size <= 1)
                    .setText(R.id.tvTag2, if (size > 1) it[1] else "")
                holder.setGone(R.id.tvTag3, size <= 2)
                    .setText(R.id.tvTag3, if (size > 2) it[2] else "")
                holder.setGone(R.id.tvTag4, size <= 3)
                    .setText(R.id.tvTag4, if (size > 3) it[3] else "")
                holder.setGone(R.id.tvTag5, size <= 4)
                    .setText(R.id.tvTag5, if (size > 4) it[4] else "")
                holder.setGone(R.id.tvTag6, size <= 5)
                    .setText(R.id.tvTag6, if (size > 5) it[5] else "")
            }
        }
    }

    /**
     * Holds the ids of the selected lawyers. Clicks add and remove entries, and the caller's ids
     * replace the whole list in initObserver.
     */
    var lawyerList = mutableListOf<String>()

    override val needInitBasicObserver = true

    override fun initUI(savedInstanceState: Bundle?) {
        binding.titleBar.setTitleContent("希望合作律师")
        initRecyclerView()

        binding.tvConfirm.setOnClickListener {

            // Confirm does nothing until the first page has loaded. Only rows already in the
            // adapter can be returned, so a selected id whose lawyer is not loaded is left out of
            // the result.
            viewModel.lawyerListLiveData.value?.list?.let { _ ->
                val result = mutableListOf<Lawyer>()
                mAdapter.data.forEach {
                    if (lawyerList.contains(it.id)) {
                        result.add(it)
                    }
                }
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("EXTRA_KEY", result as Serializable)
                })
                finish()
            }
        }
    }

    override fun initData() {
        getLawyerList(true)
    }

    override fun initObserver() {
        (intent.getSerializableExtra("EXTRA_KEY") as? MutableList<String>)?.let {
            lawyerList = it
        }
        viewModel.lawyerListLiveData.observe(this) {
            // A page-1 response, such as a refresh, replaces the list instead of appending
            // duplicates.
            if (it.page == 1) mAdapter.data.clear()
            mAdapter.data.addAll(it.list)
            mAdapter.quickLoadMore(it)
            binding.refreshLayout.finishRefresh()
        }
    }

    private fun initRecyclerView() {
        val recyclerView = binding.recyclerView
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            getLawyerList(false)
        }

        // Tapping a row toggles it. A selected id is removed. Otherwise the id is added only while
        // two or fewer are chosen. With three selected, a fourth tap just shows the toast. A
        // lawyer with a null id is never added.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position].let {
                if (lawyerList.contains(it.id)) {
                    lawyerList.remove(it.id)
                } else if (lawyerList.size > 2) {
                    toast("最多选择3个")
                } else {
                    it.id?.let { id -> lawyerList.add(id) }
                }
            }
            mAdapter.notifyItemChanged(position)
        }

        recyclerView.adapter = mAdapter
    }

    private fun getLawyerList(isRefresh: Boolean) {
        viewModel.lawyerList(isRefresh)
    }


    /**
     * Sends the current id list as the input and returns the chosen lawyers. The result is null
     * unless the screen ended with RESULT_OK.
     */
    class Contract : ActivityResultContract<Any?, List<Lawyer>?>() {
        override fun parseResult(resultCode: Int, data: Intent?): List<Lawyer>? {
            return if (resultCode != Activity.RESULT_OK) {
                null
            } else data?.getSerializableExtra("EXTRA_KEY") as MutableList<Lawyer>
        }

        override fun createIntent(context: Context, input: Any?): Intent {
            val intent = Intent(context, TeamworkLawyerActivity::class.java).singleTop()
            // The input must be Serializable, and a null input fails this cast.
            intent.putExtra("EXTRA_KEY", input as Serializable)
            return intent
        }
    }
}
