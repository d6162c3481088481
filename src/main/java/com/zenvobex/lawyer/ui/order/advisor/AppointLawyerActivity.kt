/*
 * Lets the user pick a cooperating lawyer from a paged list and returns the choice to the caller.
 * A caller starts it through Contract with the ids chosen earlier, and initObserver copies them
 * into lawyerList, the shared selection that every row reads to draw its check mark. initData asks
 * the view model for a fresh first page, load-more asks for later pages, and the LiveData observer
 * replaces or extends the adapter data. Confirm sends back the loaded Lawyer rows whose ids are
 * still selected.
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
import com.zenvobex.library.common.network.base.PageData
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * @Description: 指定律师
 */
@AndroidEntryPoint
class AppointLawyerActivity : BaseActivity(), ViewModelDelegate {

    /**
     * Inflating also sets the content view, so the first access to binding, in initUI, attaches
     * the layout.
     */
    private val binding by lazy {
        ActivityTeamworkLawyerBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    // 所选合作律师
    private var lawyerList = mutableListOf<String>()

    override val needInitBasicObserver: Boolean = true
    override val viewModel: LawyerViewModel by viewModels()

    override fun initUI(savedInstanceState: Bundle?) {
        binding.titleBar
            .setTitleContent("指定合作律师")

        initRecyclerView()

        binding.tvConfirm.setOnClickListener {
            // Confirm does nothing until a page has been delivered with a non-null list.
            val listPage = viewModel.lawyerListLiveData.value ?: return@setOnClickListener
            listPage.list ?: return@setOnClickListener
            // An empty selection shows a toast and keeps the screen open.
            if (lawyerList.size == 0) {
                toast("请指定合作律师")
                return@setOnClickListener
            }

            // Matches by id against all rows loaded so far, in the adapter's order.
            val data = ArrayList<Lawyer>()
            for (lawyer in mAdapter.data) {
                if (lawyerList.contains(lawyer.id)) {
                    data.add(lawyer)
                }
            }

            val intent = Intent()
            // The result is an ArrayList of Lawyer, which Contract.parseResult reads back under
            // the same key. Selected ids whose rows were never loaded are left out.
            intent.putExtra("EXTRA_KEY", data)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun initData() {
        getLawyerList(true)
    }

    override fun initObserver() {
        // 所选合作律师
        (intent.getSerializableExtra("EXTRA_KEY") as? MutableList<String>)?.let { lawyerList = it }

        // 获取律师集合
        viewModel.lawyerListLiveData.observe(this) {
            mAdapter.apply {
                // Page 1 means a refresh, so old rows are dropped; any other page is appended. For
                // example, pages 1 then 2 give rows of both, and a later page 1 keeps only its own
                // rows.
                if (it.page == 1) data.clear()
                data.addAll(it.list)
                quickLoadMore(it)
            }
            binding.refreshLayout.finishRefresh()
        }

    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            mAdapter.loadMoreModule.setOnLoadMoreListener {
                getLawyerList(false)
            }

            mAdapter.setOnItemClickListener { _, _, position ->
                if (lawyerList.contains(mAdapter.data[position].id)) {
                    lawyerList.remove(mAdapter.data[position].id)
                } else {
                    // Picking an unselected row clears the list first, so a tap leaves at most one
                    // id selected, even if several came in through the intent. A row with a null
                    // id cannot be selected.
                    mAdapter.data[position].id?.let {
                        lawyerList.clear()
                        lawyerList.add(it)
                    }
                }
                // Redraws every row, because selecting one row can clear the mark on another.
                mAdapter.notifyDataSetChanged()
            }

            adapter = mAdapter
        }
    }

    /**
     * Implementing LoadMoreModule gives the adapter the loadMoreModule used in initRecyclerView.
     */
    private val mAdapter = object : BaseQuickAdapter<Lawyer, BaseViewHolder>(R.layout.item_lawyer), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: Lawyer) {
            holder.setText(R.id.tvName, item.name)
                .setText(R.id.tvDesc, item.tag)
                .setText(R.id.tvInfo, "${item.firmName}  ${item.partYear}")
                .setVisible(R.id.tvPrice, true)
                .setText(R.id.tvPrice, getString(R.string.price_format, item.price))
                .getView<ImageView>(R.id.ivAvatar).loadCircleImage(item.screenAvatar)

            // Selection lives only in lawyerList, so each bind reads the mark from it.
            holder.getView<ImageView>(R.id.ivStatus).isSelected = lawyerList.contains(item.id)

            setTag(holder, item.caseTypes)
        }

        // 标签
        fun setTag(holder: BaseViewHolder, caseTypes: List<String>?) {
            // Shows the first six case types in the six tag views, hiding the views past the
            // list's size. For two types, tags 1 and 2 show and tags 3 to 6 are gone. A null list
            // leaves the views as they were.
            caseTypes?.let {
                val tagCount = it.size
                holder.setGone(R.id.tvTag1, tagCount <= 0)
                    .setText(R.id.tvTag1, if (tagCount > 0) it[0] else "")
                holder.setGone(R.id.tvTag2, tagCount <= 1)
                    .setText(R.id.tvTag2, if (tagCount > 1) it[1] else "")
                holder.setGone(R.id.tvTag3, tagCount <= 2)
                    .setText(R.id.tvTag3, if (tagCount > 2) it[2] else "")
                holder.setGone(R.id.tvTag4, tagCount <= 3)
                    .setText(R.id.tvTag4, if (tagCount > 3) it[3] else "")
                holder.setGone(R.id.tvTag5, tagCount <= 4)
                    .setText(R.id.tvTag5, if (tagCount > 4) it[4] else "")
                holder.setGone(R.id.tvTag6, tagCount <= 5)
                    .setText(R.id.tvTag6, if (tagCount > 5) it[5] else "")
            }
        }
    }

    /** *****************************************请求****************************************** **/

    /**
     * 合作律师列表
     * @param isRefresh 是否完全刷新
     */
    private fun getLawyerList(isRefresh: Boolean) {
        viewModel.lawyerList(isRefresh)
    }

    class Contract : ActivityResultContract<Any, List<Lawyer>?>() {
        /**
         * The input is sent as a Serializable extra, which initObserver reads as a list of id
         * strings.
         */
        override fun createIntent(context: Context, input: Any?): Intent {
            return Intent(context, AppointLawyerActivity::class.java).singleTop()
                .putExtra("EXTRA_KEY", input as Serializable)
        }

        /**
         * Any result other than RESULT_OK, such as back navigation, gives null.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): List<Lawyer>? {
            if (resultCode != Activity.RESULT_OK) return null
            @Suppress("UNCHECKED_CAST")
            return intent?.getSerializableExtra("EXTRA_KEY") as MutableList<Lawyer>
        }
    }

}
