/*
 * Lists the user's companies and hands the tapped company's id back to the screen that launched
 * it. initData asks ServiceViewModel for the list. initObserver receives it through
 * companyListLiveData, replaces the adapter's data and ends the refresh animation, and
 * pull-to-refresh simply reruns initData. Tapping a row returns the id under "EXTRA_KEY" with
 * RESULT_OK and closes the screen. The change and edit buttons instead open other company screens
 * and leave this one open.
 */
package com.zenvobex.lawyer.ui.service.company

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.library.common.extension.context
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.lawyer.databinding.ActivityRecyclerViewBinding
import com.zenvobex.lawyer.entity.CustomerInfo
import com.zenvobex.lawyer.vm.ServiceViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 展示企业列表界面
 */
@AndroidEntryPoint
class CompanyListActivity : BaseActivity(), ViewModelDelegate {

    companion object {
        /**
         * The result arrives only through this launcher, so callers must register it to receive
         * the chosen id. The Intent is built from the imported context extension rather than an
         * activity and is flagged single-top.
         */
        fun startActivity(launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(context, CompanyListActivity::class.java).singleTop())
        }
    }

    private val mAdapter = object : BaseQuickAdapter<CustomerInfo, BaseViewHolder>(R.layout.item_company) {
        override fun convert(holder: BaseViewHolder, item: CustomerInfo) {
            // Status "1" is the active case: text "服务中", selected styling and a visible edit
            // button. Any other value, null included, reads "已结束" with no edit button. The check
            // mark shows only when default is "1".
            holder.setText(R.id.tvName, item.companyName)
                .setText(R.id.tvStatus, if (item.status == "1") "服务中" else "已结束")
                .setVisible(R.id.ivSelected, item.default == "1")
                .setVisible(R.id.tvEdit, item.status == "1")
                .getView<TextView>(R.id.tvStatus)
                .setSelected(item.status == "1")
        }
    }

    /**
     * The first access also calls setContentView, so whichever code reads binding first installs
     * the layout.
     */
    private val binding: ActivityRecyclerViewBinding by lazy {
        ActivityRecyclerViewBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override val viewModel: ServiceViewModel by viewModels()

    override val needInitBasicObserver = true

    override fun initUI(savedInstanceState: Bundle?) {
        binding.titleBar.setTitleContent("企业列表")

        binding.refreshLayout.setOnRefreshListener {
            initData()
        }

        initRecyclerView()
    }

    override fun initObserver() {
        viewModel.companyListLiveData.observe(this) {
            // Each emission replaces the whole list rather than appending. The spinner is stopped
            // whether or not a list came back.
            mAdapter.setNewInstance(it?.toMutableList())
            binding.refreshLayout.finishRefresh()
        }
    }

    override fun initData() {
        viewModel.getCompanyList()
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            mAdapter.apply {
                // The child listener below fires only for ids registered here.
                addChildClickViewIds(R.id.tvChange, R.id.tvEdit)

                // Rows whose id is null ignore the tap. The activity's own launching intent is
                // reused to carry the result back.
                setOnItemClickListener { _, _, position ->
                    data[position].id?.let {
                        intent.putExtra("EXTRA_KEY", it)
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
                setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.tvChange -> {
                            data[position].id?.let {
                                CompanyChangeActivity.startActivity(this@CompanyListActivity, it)
                            }
                        }
                        // Only rows with status "1" show this button, so only active companies
                        // reach the detail screen.
                        R.id.tvEdit -> {
                            data[position].id?.let {
                                CompanyDetailActivity.startActivity(this@CompanyListActivity, it)
                            }
                        }
                    }
                }
            }

            adapter = mAdapter
        }
    }
}
