/*
 * Shows two image grids of contract document types, one for companies and one for persons, both
 * filled from a single ContractViewModel LiveData. initData asks the view model to load the types.
 * The observer then shows or hides each section and gives each list to its own adapter. Tapping an
 * item opens ContractPageActivity with the tapped DocInfo. Person items also pass "1" so the next
 * screen can tell the two groups apart.
 */
package com.zenvobex.lawyer.ui.home.contract

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.activity.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityContractLibraryBinding
import com.zenvobex.lawyer.entity.DocInfo
import com.zenvobex.lawyer.vm.ContractViewModel
import com.zenvobex.library.common.extension.appendColorMiddle
import com.zenvobex.library.common.extension.context
import com.zenvobex.library.common.extension.loadRoundCornerImage
import com.zenvobex.library.common.extension.singleTop
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContractLibraryActivity : BaseActivity(), ViewModelDelegate {

    companion object{
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ContractLibraryActivity::class.java).singleTop())
        }
    }

    // Inflates the layout and sets it as the content view on first access
    private val binding by lazy {
        ActivityContractLibraryBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * Adapter for company document types. Each cell binds only the item's icon, through
     * loadRoundCornerImage with 10 and R.color.BL37.
     */
    private val mAdapter =
        object : BaseQuickAdapter<DocInfo, BaseViewHolder>(R.layout.item_contract_library),
            LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: DocInfo) {
                holder.getView<ImageView>(R.id.ivLibrary).loadRoundCornerImage(item.icon,10,R.color.BL37)
            }

        }

    /**
     * Same layout and binding as mAdapter, but it holds the person document types.
     */
    private val personAdapter =
        object : BaseQuickAdapter<DocInfo, BaseViewHolder>(R.layout.item_contract_library),
            LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: DocInfo) {
                holder.getView<ImageView>(R.id.ivLibrary).loadRoundCornerImage(item.icon,10,R.color.BL37)
            }

        }

    override val viewModel: ContractViewModel by viewModels()

    override val needInitBasicObserver: Boolean = true

    override fun initUI(savedInstanceState: Bundle?) {
        // The tip is built from three pieces, and appendColorMiddle colours only the middle one
        // with BL37.
        binding.tvTips.text = "购买".appendColorMiddle(ContextCompat.getColor(context, R.color.BL37),"法律顾问服务","后可免费下载合同模板")
            initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            // The clicked item is looked up in mAdapter.data by position, so it is always whatever
            // list the observer set last.
            mAdapter.setOnItemClickListener{adapter, view, position ->
                ContractPageActivity.startActivity(this@ContractLibraryActivity,mAdapter.data[position])
            }
            adapter = mAdapter
        }
        binding.rvPerson.apply {
            // The extra "1" argument is the only difference from the company click path.
            personAdapter.setOnItemClickListener { adapter, view, position ->
                ContractPageActivity.startActivity(this@ContractLibraryActivity,personAdapter.data[position],"1")
            }
            adapter = personAdapter
        }
    }

    override fun initData() {
        // Nothing is returned here, because results reach the screen only through contractLiveData
        // in initObserver.
        viewModel.getDocTypes()
    }

    override fun initObserver() {
        viewModel.contractLiveData.observe(this) {
            //企业文档类型分类集合
            binding.frameCompany.isVisible = it.companyDocTypes.isNullOrEmpty().not()
            // Each frame is shown only when its list is non-null and non-empty. For example, a
            // null personDocTypes hides framePerson while the company grid stays visible.
            binding.framePerson.isVisible = it.personDocTypes.isNullOrEmpty().not()
            // toMutableList hands the adapter a new list instead of the LiveData's own list.
            mAdapter.setNewInstance(it.companyDocTypes?.toMutableList())
            personAdapter.setNewInstance(it.personDocTypes?.toMutableList())
        }
    }
}
