/*
 * Shows a company's purchased legal-service package and routes taps to the matching service
 * screens. Data flows one way: initData, pull-to-refresh, the company picker's result and a
 * LaunchServiceEvent all call getServiceCompany on the view model, and the observer on
 * serviceCompanyLiveData hands each result to fillUI. fillUI switches sections on serviceStatus,
 * isService and userCheckingFlag, fills the statistics text and loads three adapters. Click
 * handlers read the LiveData value at tap time, so before the first result arrives most of them do
 * nothing. Quota-limited actions first go through showTip, which blocks the launch when the
 * matching remaining count is zero.
 */
package com.zenvobex.lawyer.ui.service

import com.zenvobex.lawyer.common.base.BaseFragment
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.FragmentBindingDelegate
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.library.common.event.LaunchServiceEvent
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.extension.appendScale
import com.zenvobex.lawyer.databinding.FragmentServiceCompanyBoughtBinding
import com.zenvobex.lawyer.entity.AttachInfo
import com.zenvobex.lawyer.entity.RemainTimes
import com.zenvobex.lawyer.entity.ServiceCompanyInfo
import com.zenvobex.lawyer.entity.ServiceListInfo
import com.zenvobex.lawyer.popup.CountPopupWindow
import com.zenvobex.lawyer.popup.TipsPopupSingle
import com.zenvobex.lawyer.ui.home.CompanyPresentActivity
import com.zenvobex.lawyer.ui.order.option.OptionDetailActivity
import com.zenvobex.lawyer.ui.service.company.CompanyListActivity
import com.zenvobex.lawyer.ui.service.company.CompanyMaterialActivity
import com.zenvobex.lawyer.ui.service.contract.MyContractActivity
import com.zenvobex.lawyer.ui.service.detail.ServiceDetailActivity
import com.zenvobex.lawyer.ui.service.detail.ServiceDetailConsultActivity
import com.zenvobex.lawyer.ui.service.launch.LaunchContractCheckActivity
import com.zenvobex.lawyer.ui.service.launch.LaunchContractDraftActivity
import com.zenvobex.lawyer.ui.service.launch.LaunchLetterActivity
import com.zenvobex.lawyer.ui.service.launch.LaunchReserveActivity
import com.zenvobex.lawyer.ui.service.launch.LaunchRulesActivity
import com.zenvobex.lawyer.ui.service.report.ReportActivity
import com.zenvobex.lawyer.vm.ServiceViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompanyFragmentBought :BaseFragment(R.layout.fragment_service_company_bought),
    ViewModelDelegate {
    override val needInitBasicObserver: Boolean
        get() = true

    companion object {
        fun newInstance(): CompanyFragmentBought {
            return CompanyFragmentBought()
        }
    }

    /**
     * Lists attached service options, each as a title and a price formatted through
     * R.string.price_format. Item taps are wired in initRecyclerView.
     */
    private val mAdapter: BaseQuickAdapter<AttachInfo, BaseViewHolder> =
        object : BaseQuickAdapter<AttachInfo, BaseViewHolder>(R.layout.item_service_option) {
            override fun convert(holder: BaseViewHolder, item: AttachInfo) {
                holder.setText(R.id.tvContent, item.title)
                    .setText(R.id.tvPrice, getString(R.string.price_format, item.price))
            }

        }

    /**
     * Lists services still in progress. The divider is hidden on the first row, and the urgent tag
     * shows only when isUrgent is exactly "1". The expected-time text is always set, but the row
     * is hidden when expectTime is null or empty.
     */
    private val servingAdapter = object : BaseQuickAdapter<ServiceListInfo, BaseViewHolder>(
        R.layout.item_service_done
    ) {
        override fun convert(holder: BaseViewHolder, item: ServiceListInfo) {
            holder.setText(R.id.tvServiceName, item.title)
                .setGone(R.id.viewLine, holder.layoutPosition == 0)
                .setGone(R.id.tvUrgent, item.isUrgent != "1")
                .setText(R.id.tvServiceTime, "预计完成时间：${item.expectTime}")
                .setGone(
                    R.id.tvServiceTime, item.expectTime.isNullOrEmpty()
                )
        }
    }

    /**
     * Mirrors servingAdapter for finished services, except that it shows and tests finishTime
     * instead of expectTime.
     */
    private val serviceDoneAdapter = object : BaseQuickAdapter<ServiceListInfo, BaseViewHolder>(
        R.layout.item_service_done
    ) {
        override fun convert(holder: BaseViewHolder, item: ServiceListInfo) {
            holder.setText(R.id.tvServiceName, item.title)
                .setGone(R.id.viewLine, holder.layoutPosition == 0)
                .setGone(R.id.tvUrgent, item.isUrgent != "1")
                .setText(R.id.tvServiceTime, "完成时间：${item.finishTime}")
                .setGone(
                    R.id.tvServiceTime, item.finishTime.isNullOrEmpty()
                )
        }
    }

    /**
     * Receives the result of the company picker and reloads the page with the EXTRA_KEY string. If
     * the result carries no intent or no such extra, null is passed on.
     */
    private val companyLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.getServiceCompany(it.data?.getStringExtra("EXTRA_KEY"))
        }

    private val binding by FragmentBindingDelegate(FragmentServiceCompanyBoughtBinding::class.java)

    /**
     * Created on first use because requireContext needs the fragment to be attached. Its callback
     * is empty, so the popup only displays counts.
     */
    private val countPopup by lazy {
        CountPopupWindow(requireContext()) {

        }
    }
    /**
     * Shared by every showTip call; only its content changes between uses, and confirming does
     * nothing extra.
     */
    private val popupTips by lazy {
        TipsPopupSingle(requireContext(), confirm = {})
    }

    override val viewModel: ServiceViewModel by viewModels()

    override fun initUI(savedInstanceState: Bundle?) {
        // The refresh spinner is stopped only in fillUI, so it keeps spinning until the LiveData
        // emits again.
        binding.refreshLayout.setOnRefreshListener {
            initData()
        }
        binding.tvAdd.setOnClickListener {
            viewModel.serviceCompanyLiveData.value?.id?.let { cid ->
                CompanyMaterialActivity.startActivity(
                    requireContext(),
                    cid
                )
            }
        }
        // Uses companyLauncher rather than a plain start, so the chosen company comes back and
        // triggers a reload.
        binding.tvName.setOnClickListener {
            CompanyListActivity.startActivity(companyLauncher)
        }
        binding.frameMy.setOnClickListener {
            viewModel.serviceCompanyLiveData.value?.id?.let { id ->
                MyContractActivity.startActivity(
                    requireContext(),
                    id
                )
            }
        }
        binding.frameReport.setOnClickListener {
            viewModel.serviceCompanyLiveData.value?.id?.let { id ->

                ReportActivity.startActivity(
                    requireContext(),
                    id
                )
            }
        }
        binding.tvReserve.setOnClickListener {
            viewModel.serviceCompanyLiveData.value?.id?.let { id ->
                LaunchReserveActivity.startActivity(
                    requireContext(),
                    id
                )
            }
        }
        // Checks the contract quota (showTip's default type 0) before anything else. The launch
        // also needs a loaded company id, although the id is not passed on; only the fixed "1" is.
        binding.tvCheck.setOnClickListener {
            viewModel.serviceCompanyLiveData.value?.apply {
                if (!showTip(it as TextView))
                    id?.let { id ->
                        LaunchContractCheckActivity.startActivity(
                            requireContext(),
                            "1"
                        )
                    }
            }

        }
        // Same quota gate as the check button, but it opens the drafting screen with "2".
        binding.tvEdit.setOnClickListener {
            viewModel.serviceCompanyLiveData.value?.apply {
                if (!showTip(it as TextView))
                    id?.let { id ->
                        LaunchContractDraftActivity.startActivity(
                            requireContext(),
                            "2"
                        )
                    }
            }
        }
        // The rules screen also draws on the contract quota.
        binding.tvRules.setOnClickListener {
            viewModel.serviceCompanyLiveData.value?.apply {
                if (!showTip(it as TextView))
                    id?.let { id ->
                        LaunchRulesActivity.startActivity(
                            requireContext()
                        )
                    }
            }
        }
        // Uses type 1, the lawyer-letter quota, and calls showTip before checking that data is
        // loaded. With no data the count falls back to 0, so the tip appears instead of nothing.
        binding.tvLetter.setOnClickListener {
            if (!showTip(it as TextView, 1)) viewModel.serviceCompanyLiveData.value?.id?.let { id ->
                LaunchLetterActivity.startActivity(
                    requireContext()
                )
            }
        }
        // Shares the lawyer-letter quota with tvLetter and opens the same activity with "8".
        binding.tvDebt.setOnClickListener {
            if (!showTip(it as TextView, 1)) viewModel.serviceCompanyLiveData.value?.id?.let { id ->
                LaunchLetterActivity.startActivity(
                    requireContext(),
                    "8"
                )
            }
        }
        initRecyclerView()
        // Does nothing until serviceStatisticsInfo exists. It then shows the two remaining counts,
        // for example contractTimes 3 and lawyerLetterTimes 2, as the rows "3" and "2".
        binding.tvServiceLeaveTimes.setOnClickListener {
            viewModel.serviceCompanyLiveData.value?.apply {
                serviceStatisticsInfo?.apply {
                    countPopup.setData(listOf(RemainTimes("$contractTimes", "合同、制度审核/草拟"), RemainTimes("$lawyerLetterTimes", "律师函/债权催收函"))).showPopupWindow()
                }
            }
        }
        binding.tvRenew.setOnClickListener {
            CompanyPresentActivity.startActivity(requireContext())
        }
        // A null, empty or "0" lawyer id means no lead lawyer, so the tap is ignored.
        binding.tvLawyerName.setOnClickListener {
            viewModel.serviceCompanyLiveData.value?.apply {
                if (leadLawyerID.isNullOrEmpty() || leadLawyerID == "0") return@setOnClickListener
                LawyerActivity.startActivity(requireContext(), leadLawyerID)
            }
        }
        binding.tvLawyerNameExpired.setOnClickListener {
            viewModel.serviceCompanyLiveData.value?.apply {
                if (leadLawyerID.isNullOrEmpty() || leadLawyerID == "0") return@setOnClickListener

                LawyerActivity.startActivity(requireContext(), leadLawyerID)
            }
        }
    }


    /**
     * Requests the company with no id argument, unlike the picker result, which passes the chosen
     * one.
     */
    override fun initData() {
        viewModel.getServiceCompany()
    }


    private fun initRecyclerView() {
        binding.recyclerView.apply {
            // Opening an option needs both the option's id and the current company's id; if either
            // is null, the tap is dropped.
            mAdapter.setOnItemClickListener { _, _, position ->
                mAdapter.data[position].id?.let { optionId ->
                    viewModel.serviceCompanyLiveData.value?.id?.let { companyId ->
                        OptionDetailActivity.startActivity(requireContext(), optionId, companyId)
                    }
                }
            }
            this.adapter = mAdapter
        }
        binding.rvServing.apply {
            servingAdapter.setOnItemClickListener { _, _, position ->
                val serviceItem = servingAdapter.data[position]
                // Items without a type are ignored. Type "3" opens the consult detail screen, and
                // every other type opens the general detail screen with the type passed along.
                val type = serviceItem.type
                if (type == null) {
                    return@setOnItemClickListener
                }
                if (type == "3") {
                    serviceItem.id?.apply {
                        ServiceDetailConsultActivity.startActivity(
                            servingAdapter.context,
                            this
                        )
                    }
                } else {
                    serviceItem.id?.apply {
                        ServiceDetailActivity.startActivity(servingAdapter.context, this, type)
                    }
                }
            }
            adapter = servingAdapter
        }
        binding.rvDone.apply {
            serviceDoneAdapter.setOnItemClickListener { _, _, position ->
                val serviceItem = serviceDoneAdapter.data[position]
                // Same routing as the in-progress list, applied to finished services.
                val type = serviceItem.type
                if (type == null) {
                    return@setOnItemClickListener
                }
                if (type == "3") {
                    serviceItem.id?.apply {
                        ServiceDetailConsultActivity.startActivity(
                            serviceDoneAdapter.context,
                            this
                        )
                    }
                } else {
                    serviceItem.id?.apply {
                        ServiceDetailActivity.startActivity(serviceDoneAdapter.context, this, type)
                    }
                }
            }
            adapter = serviceDoneAdapter
        }
    }


    override fun initObserver() {

        // Any service launched elsewhere posts this event, and the page reloads so counts and
        // lists stay current.
        LiveDataBus.toObserve(LaunchServiceEvent::class.java).observe(this) {
            initData()
        }

        viewModel.serviceCompanyLiveData.observe(this) {
            fillUI(it)
        }
    }

    /**
     * Visibility follows serviceStatus. For example, with status "3" the expired lawyer block and
     * expired counts show while frameLawyer and frameServiceStart hide. With isService "1" and
     * status "2", frameExpired and frameOption both show. frameAdd shows only when
     * userCheckingFlag is "2".
     */
    private fun fillUI(serviceCompanyInfo: ServiceCompanyInfo) {
        binding.refreshLayout.finishRefresh()
        binding.frameAdd.isVisible = serviceCompanyInfo.userCheckingFlag == "2"
        binding.frameLawyer.isVisible = serviceCompanyInfo.serviceStatus != "3"
        binding.frameExpired.isVisible =
            serviceCompanyInfo.isService == "1" && serviceCompanyInfo.serviceStatus != "1"
        binding.frameOption.isVisible = serviceCompanyInfo.isService == "1"
        binding.frameLawyerExpired.isVisible = serviceCompanyInfo.serviceStatus == "3"
        binding.frameExpiredTimes.isVisible = serviceCompanyInfo.serviceStatus == "3"
        binding.frameServiceStart.isVisible = serviceCompanyInfo.serviceStatus != "3"
        binding.tvName.text = serviceCompanyInfo.companyName
        // appendScale receives the unit text and 0.765f; missing statistics leave the view's text
        // null.
        binding.tvUsedExpired.text = serviceCompanyInfo.serviceStatisticsInfo?.serviceTimes?.appendScale(0.765f,"次")
        // The unused count is contractTimes plus lawyerLetterTimes, so 3 + 2 gives "5" before the
        // unit is appended. It is null when the statistics object is absent.
        binding.tvUnusedExpired.text =
            (serviceCompanyInfo.serviceStatisticsInfo?.contractTimes?.plus(
                serviceCompanyInfo.serviceStatisticsInfo.lawyerLetterTimes
            ))?.toString()?.appendScale(0.765f,"次")
        binding.tvTotalTimeExpired.text =
            serviceCompanyInfo.serviceStatisticsInfo?.totalTime?.appendScale(0.765f,"分钟")
        binding.tvDocumentExpired.text =
            serviceCompanyInfo.serviceStatisticsInfo?.useContractTimes?.toString()?.appendScale(0.765f,"次")
        binding.tvLetterExpired.text =
            serviceCompanyInfo.serviceStatisticsInfo?.useLawyerLetterTimes?.toString()?.appendScale(0.765f,"次")


        // The active-period counters reuse the same statistics fields as the expired block but
        // split usage into processing and finished counts.
        binding.tvUsed.text = serviceCompanyInfo.serviceStatisticsInfo?.serviceTimes?.appendScale(0.765f,"次")
        binding.tvIng.text =
            serviceCompanyInfo.serviceStatisticsInfo?.processingTimes?.appendScale(0.765f,"次")
        binding.tvDone.text =
            serviceCompanyInfo.serviceStatisticsInfo?.finishTimes?.appendScale(0.765f,"次")
        binding.tvTotalTime.text =
            serviceCompanyInfo.serviceStatisticsInfo?.totalTime?.appendScale(0.765f,"分钟")
        binding.tvLawyerName.text = "主办律师：${serviceCompanyInfo.leadLawyer}"
        binding.tvTimeEnd.text = "服务结束时间：${serviceCompanyInfo.serviceEndTime}"
        binding.tvLawyerNameExpired.text = "主办律师：${serviceCompanyInfo.leadLawyer}"
        binding.tvTimeStartExpired.text = "服务开始时间：${serviceCompanyInfo.serviceStartTime}"
        binding.tvTimeEndExpired.text = "服务结束时间：${serviceCompanyInfo.serviceEndTime}"

        // Only status "2" reads as about to expire. Any other status, including "1", sets the
        // label to the expired text, though that label's container may be hidden.
        binding.tvRenewDesc.isVisible = serviceCompanyInfo.serviceStatus == "2"
        binding.tvStatus.text = if (serviceCompanyInfo.serviceStatus == "2") "服务即将到期" else "服务已到期"
        // Missing counts fall back to 0 in this sentence, unlike the counters above, which stay
        // blank.
        binding.tvRenewDesc.text =
            "您当前还有${serviceCompanyInfo.serviceStatisticsInfo?.contractTimes ?: 0}份【合同、制度审核/草拟】服务、${serviceCompanyInfo.serviceStatisticsInfo?.lawyerLetterTimes ?: 0}份【律师 函/债权催收函】服务未使用"

        // A null list clears the adapter. The "none" labels show only when a list exists and is
        // empty, so a null list leaves them hidden.
        mAdapter.setNewInstance(serviceCompanyInfo.attachServiceList?.toMutableList())
        servingAdapter.setNewInstance(serviceCompanyInfo.serviceStatisticsInfo?.processingServiceList)
        binding.tvServingNone.isVisible =
            serviceCompanyInfo.serviceStatisticsInfo?.processingServiceList?.isEmpty() == true
        serviceDoneAdapter.setNewInstance(serviceCompanyInfo.serviceStatisticsInfo?.finishServiceList)
        binding.tvServiceDoneNone.isVisible =
            serviceCompanyInfo.serviceStatisticsInfo?.finishServiceList?.isEmpty() == true
    }

    /**
     * Returns true when the action must be blocked. Type 0 reads contractTimes and any other value
     * reads lawyerLetterTimes, and missing data counts as 0. The message is built from the tapped
     * button's own label plus a fixed suffix, so one popup serves every button.
     */
    private fun showTip(textView: TextView, type: Int = 0): Boolean {
        val num = if (type == 0) viewModel.serviceCompanyLiveData.value?.serviceStatisticsInfo?.contractTimes ?: 0 else
            viewModel.serviceCompanyLiveData.value?.serviceStatisticsInfo?.lawyerLetterTimes ?: 0
        if(num <=0){
            popupTips.setContent(textView.text.toString() + "服务次数已全部使用").showPopupWindow()
            return true
        }
        return false
    }
}
