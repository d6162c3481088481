/*
 * Shows one report's details for the id passed to startActivity. initData reads the id back from
 * the intent and asks the view model to load it. fillUI, observed on the view model's LiveData,
 * fills the header text and two lists. Suggestions go into an expandable question and answer list,
 * whose open state is each Question's isSelected flag. Checkings go into a list whose taps open
 * WebViewDataActivity.
 */
package com.zenvobex.lawyer.ui.service.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.observe
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityReportDetailBinding
import com.zenvobex.lawyer.entity.Question
import com.zenvobex.lawyer.entity.ReportDetail
import com.zenvobex.lawyer.ui.setting.WebViewDataActivity
import com.zenvobex.lawyer.vm.ServiceViewModel
import com.zenvobex.library.common.extension.singleTop
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportDetailActivity : BaseActivity(), ViewModelDelegate {

    private val binding by lazy { ActivityReportDetailBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    override val viewModel: ServiceViewModel by viewModels()

    override val needInitBasicObserver: Boolean = true

    private val mAdapter = object : BaseQuickAdapter<Question, BaseViewHolder>(R.layout.item_report_question) {

        override fun convert(holder: BaseViewHolder, item: Question) {
            // Row numbers are 1-based, so position 0 shows "1". The divider is hidden on the last
            // row, and the answer panel and arrow state both follow isSelected.
            holder.setText(R.id.tvNumber, (holder.layoutPosition + 1).toString())
                .setText(R.id.tvName, item.question)
                .setText(R.id.tvAnswer, item.answer)
                .setGone(R.id.viewLine, holder.layoutPosition == itemCount - 1)
                .setGone(R.id.frameContent, !item.isSelected)
                .getView<ImageView>(R.id.ivArrow).isSelected = item.isSelected
        }
    }

    private val reportAdapter = object : BaseQuickAdapter<Question, BaseViewHolder>(R.layout.item_report_detail) {

        override fun convert(holder: BaseViewHolder, item: Question) {
            // The divider is hidden only on the last row, e.g. position 2 when there are 3 items.
            holder.setText(R.id.tvName, item.question).setGone(R.id.viewLine, holder.layoutPosition == itemCount - 1)
        }
    }

    /**
     * Read from the intent on each access; it is null when the extra is absent, and then initData
     * requests nothing.
     */
    private val id: String?
        get() = intent?.getStringExtra("EXTRA_KEY")

    override fun initUI(savedInstanceState: Bundle?) {
        // Touching the binding inflates the layout and sets it as content view
        binding
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.recyclerView.also { recyclerView ->
            mAdapter.setOnItemClickListener { _, _, position ->
                val question = mAdapter.data[position]
                // The flag is changed on the Question object held in the adapter's data, so
                // rebinding just this row lets convert redraw it expanded or collapsed.
                question.isSelected = !question.isSelected
                mAdapter.notifyItemChanged(position)
            }
            recyclerView.adapter = mAdapter
        }
        binding.rvReport.also { recyclerView ->
            reportAdapter.setOnItemClickListener { _, _, position ->
                val question = reportAdapter.data[position]
                // Hands this item's question and answer text to WebViewDataActivity.
                WebViewDataActivity.startActivity(this, question.question, question.answer)
            }
            recyclerView.adapter = reportAdapter
        }
    }

    override fun initData() {
        id?.also { viewModel.getReportDetail(it) }
    }

    override fun initObserver() {
        // fillUI runs again on every new emission, replacing both lists each time.
        viewModel.reportDetailLiveData.observe(this, ::fillUI)
    }

    private fun fillUI(item: ReportDetail) {
        binding.tvName.text = item.companyName
        binding.tvIndex.text = item.score
        binding.tvLawyer.text = item.lawyerName
        binding.tvTime.text = item.finishTime

        // toMutableList gives each adapter its own new list copy; a null list leaves nothing to
        // copy.
        mAdapter.setNewInstance(item.suggestions?.toMutableList())
        reportAdapter.setNewInstance(item.checkings?.toMutableList())
    }

    companion object {

        fun startActivity(context: Context, id: String) {
            // The id is stored under the same "EXTRA_KEY" that the id getter reads.
            val intent = Intent(context, ReportDetailActivity::class.java).singleTop()
            intent.putExtra("EXTRA_KEY", id)
            context.startActivity(intent)
        }
    }
}
