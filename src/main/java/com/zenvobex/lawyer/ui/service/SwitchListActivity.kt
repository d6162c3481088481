/*
 * Shows the customer list from ServiceViewModel and lets the user pick one entry to hand back to
 * the caller. initUI builds the view and adapter, initData requests the list, and initObserver
 * pushes each result into the adapter. Tapping a row returns its id with RESULT_OK and closes the
 * screen. The change and edit buttons open other screens without closing this one.
 */
package com.zenvobex.lawyer.ui.service

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityServiceSwitchBinding
import com.zenvobex.lawyer.entity.CustomerInfo
import com.zenvobex.lawyer.ui.service.company.CompanyChangeActivity
import com.zenvobex.lawyer.ui.service.company.CompanyDetailActivity
import com.zenvobex.lawyer.ui.service.edit.PersonInfoDetailActivity
import com.zenvobex.lawyer.vm.ServiceViewModel
import com.zenvobex.library.common.extension.context
import com.zenvobex.library.common.extension.singleTop
import dagger.hilt.android.AndroidEntryPoint

/**
 * FileName: SwitchListActivity.kt
 * Description: 服务切换
 */
@AndroidEntryPoint
class SwitchListActivity : BaseActivity(), ViewModelDelegate {

    companion object {
        /**
         * 服务切换
         */
        fun startActivity(launcher: ActivityResultLauncher<Intent>) {
            // Started only through a caller's launcher, so the chosen id arrives in that
            // launcher's result callback.
            launcher.launch(
                Intent(context, SwitchListActivity::class.java).singleTop()
            )
        }
    }

    // Inflates the layout and sets it as the content view on first access
    private val binding: ActivityServiceSwitchBinding by lazy {
        ActivityServiceSwitchBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private val mAdapter: ServiceSwitchAdapter = ServiceSwitchAdapter(R.layout.item_service_switch)

    override val viewModel: ServiceViewModel by viewModels()

    override val needInitBasicObserver: Boolean = true

    override fun initUI(savedInstanceState: Bundle?) {
        // Reading binding runs the lazy inflation and setContentView before the RecyclerView is
        // configured.
        binding
        initRecyclerView()
    }

    override fun initData() {
        viewModel.getAdviserList()
    }

    override fun initObserver() {
        viewModel.companyListLiveData.observe(this) {
            // Replaces the whole list on each emission; a null list is passed on as null, which
            // BaseQuickAdapter treats as an empty list.
            mAdapter.setNewInstance(it?.toMutableList())
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.run {
            // Child clicks reach the listener below only for view ids registered here.
            mAdapter.addChildClickViewIds(R.id.tvChange, R.id.tvEdit)
            mAdapter.setOnItemClickListener { _, _, position ->
                val dataId = mAdapter.data[position].id ?: return@setOnItemClickListener
                // The id is put on this activity's own launching intent, which is then returned as
                // the result under "EXTRA_KEY". A row with a null id ignores the tap.
                intent.putExtra("EXTRA_KEY", dataId)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            mAdapter.setOnItemChildClickListener { _, view, position ->
                val item = mAdapter.data[position]
                when (view.id) {
                    R.id.tvChange -> {
                        CompanyChangeActivity.startActivity(
                            this@SwitchListActivity, mAdapter.data[position].id ?: return@setOnItemChildClickListener
                        )
                    }
                    R.id.tvEdit -> {
                        // On edit, rows whose userType matches neither constant do nothing, and so
                        // does any row with a null id.
                        if (item.userType == ServiceSwitchAdapter.TYPE_COMPANY)
                            CompanyDetailActivity.startActivity(
                                this@SwitchListActivity, item.id ?: return@setOnItemChildClickListener
                            )
                        else if (item.userType == ServiceSwitchAdapter.TYPE_PERSON)
                            PersonInfoDetailActivity.startActivity(
                                this@SwitchListActivity, item.id ?: return@setOnItemChildClickListener
                            )
                    }
                    else -> {}
                }
            }
            adapter = mAdapter
        }
    }

}
