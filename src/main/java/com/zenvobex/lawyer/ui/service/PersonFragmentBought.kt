/*
 * Shows a purchased personal legal-service package: its usage counts, lead lawyer, service period,
 * and lists of in-progress and finished service items, with buttons that launch new service
 * requests. Data flows one way. initData asks ServiceViewModel for the package,
 * servicePersonLiveData delivers it to fillUI, and the click handlers later read that same
 * LiveData value for ids and remaining counts. Signing goes through the e-sign SDK: a tap fetches
 * sign info, eSignLiveData opens the SDK's H5 page, and the SDK's AuthEvent comes back over
 * EventBus to processResult. Pull-to-refresh, any LaunchServiceEvent on LiveDataBus and a
 * successful signature all reload through initData.
 */
package com.zenvobex.lawyer.ui.service

import com.zenvobex.lawyer.common.base.BaseFragment
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.esign.esignsdk.EsignSdk
import com.esign.esignsdk.data.AuthEvent
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.FragmentBindingDelegate
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.library.common.event.LaunchServiceEvent
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.extension.appendScale
import com.zenvobex.library.common.extension.toast
import com.zenvobex.lawyer.databinding.FragmentServicePersonBoughtBinding
import com.zenvobex.lawyer.entity.ESignInfo
import com.zenvobex.lawyer.entity.RemainTimes
import com.zenvobex.lawyer.entity.ServiceListInfo
import com.zenvobex.lawyer.entity.ServicePersonInfo
import com.zenvobex.lawyer.popup.CountPopupPersonWindow
import com.zenvobex.lawyer.popup.TipsPopupSingle
import com.zenvobex.lawyer.ui.home.PersonPresentActivity
import com.zenvobex.lawyer.ui.service.contract.MyContractActivity
import com.zenvobex.lawyer.ui.service.detail.ServiceDetailActivity
import com.zenvobex.lawyer.ui.service.detail.ServiceDetailConsultActivity
import com.zenvobex.lawyer.ui.service.launch.LaunchContractCheckActivity
import com.zenvobex.lawyer.ui.service.launch.LaunchContractDraftActivity
import com.zenvobex.lawyer.ui.service.launch.LaunchLetterActivity
import com.zenvobex.lawyer.ui.service.launch.LaunchReserveActivity
import com.zenvobex.lawyer.vm.ServiceViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Hilt entry point, so the viewModels delegate below can supply the injected ServiceViewModel that
 * ViewModelDelegate exposes through the viewModel override.
 */
@AndroidEntryPoint
class PersonFragmentBought : BaseFragment(R.layout.fragment_service_person_bought),
    ViewModelDelegate {

    override val viewModel by viewModels<ServiceViewModel>()
    override val needInitBasicObserver: Boolean = true
    private val binding: FragmentServicePersonBoughtBinding by FragmentBindingDelegate(
        FragmentServicePersonBoughtBinding::class.java
    )

    override fun initUI(savedInstanceState: Bundle?) {
        // Pull-to-refresh only re-requests the data; the spinner is stopped in fillUI once the new
        // package arrives through servicePersonLiveData.
        binding.refreshLayout.setOnRefreshListener {
            initData()
        }
        binding.tvSign.setOnClickListener {
            // EventBus registration doubles as a run-once guard. SDK init happens only on the tap
            // that registers, and the registration lasts until onDestroy, so later taps skip both
            // steps.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
                EsignSdk.getInstance().init("YOUR_ESIGN_APP_ID", "YOUR_ESIGN_LICENSE_KEY")
            }
            // Before the package or its order number has loaded, the tap does nothing; otherwise
            // the reply arrives through eSignLiveData, which initObserver turns into the SDK page.
            viewModel.servicePersonLiveData.value?.orderNo?.let { orderNo ->
                viewModel.getESignInfo(orderNo)
            }

        }
        binding.frameMy.setOnClickListener {
            viewModel.servicePersonLiveData.value?.id?.let {
                MyContractActivity.startActivity(requireContext(), it)
            }
        }
        binding.tvReserve.setOnClickListener {
            viewModel.servicePersonLiveData.value?.id?.let {
                LaunchReserveActivity.startActivity(
                    requireContext(),
                    it
                )
            }
        }

        binding.tvCheck.setOnClickListener {
            // showTip with the default type 0 checks the shared contract-and-letter count, and a
            // true result blocks the launch; the id let only requires loaded data, since the
            // activity receives the fixed code "1".
            if (showTip(it as TextView)) return@setOnClickListener
            viewModel.servicePersonLiveData.value?.id?.let {
                LaunchContractCheckActivity.startActivity(
                    requireContext(),
                    "1"
                )
            }
        }
        binding.tvEdit.setOnClickListener {
            // Same shared-count check as contract check, but the draft screen is launched with
            // code "2".
            if (showTip(it as TextView)) return@setOnClickListener
            viewModel.servicePersonLiveData.value?.id?.let {
                LaunchContractDraftActivity.startActivity(
                    requireContext(),
                    "2"
                )
            }
        }
        binding.tvLetter.setOnClickListener {
            // Type 1 makes showTip check maxLawyerLetterTimes instead of the shared count; the
            // letter screen is launched with code "3".
            if (showTip(it as TextView, 1)) return@setOnClickListener
            viewModel.servicePersonLiveData.value?.id?.let {
                LaunchLetterActivity.startActivity(
                    requireContext(),
                    "3"
                )
            }
        }
        binding.tvDebt.setOnClickListener {
            // Uses the same letter-count check and LaunchLetterActivity as the lawyer letter,
            // distinguished only by code "9".
            if (showTip(it as TextView, 1)) return@setOnClickListener
            viewModel.servicePersonLiveData.value?.id?.let {
                LaunchLetterActivity.startActivity(
                    requireContext(),
                    "9"
                )
            }
        }
        binding.tvMyDesc.text = "已确认合同可在此进行查看"

        initRecyclerView()

        binding.tvServiceLeaveTimes.setOnClickListener {
            // The popup gets a single row holding the remaining shared count; nothing opens until
            // the statistics have loaded.
            viewModel.servicePersonLiveData.value?.serviceStatisticsInfo?.let {
                countPopup.setData(listOf(RemainTimes("${it.contractAndLawyerLetterNum}", "文书审核草拟/律师函/债权催收函")))
                    .showPopupWindow()
            }
        }

        binding.tvRenew.setOnClickListener {
            PersonPresentActivity.startActivity(requireContext())
        }



        binding.tvLawyerName.setOnClickListener {
            viewModel.servicePersonLiveData.value?.leadLawyerID?.let {
                // Both an empty string and "0" are treated as no lead lawyer, so no profile screen
                // is opened for them.
                if(it != "" && it != "0") {
                    LawyerActivity.startActivity(requireContext(), it)
                }
            }

        }
        binding.tvLawyerNameExpired.setOnClickListener {
            // Same lawyer link as above, for the name shown in the expired layout.
            viewModel.servicePersonLiveData.value?.leadLawyerID?.let {
                if(it != "" && it != "0") {
                    LawyerActivity.startActivity(requireContext(), it)
                }
            }

        }
    }

    override fun initData() {
        // Only starts the request; every UI update happens later, when servicePersonLiveData emits
        // and fillUI runs.
        viewModel.getServicePerson()
    }

    companion object {
        fun newInstance(): PersonFragmentBought {
            return PersonFragmentBought()
        }
    }


    /**
     * Rows for in-progress items. The divider is hidden on the first row (layoutPosition 0), and
     * the time line is hidden when expectTime is null or empty.
     */
    private val servingAdapter = object : BaseQuickAdapter<ServiceListInfo, BaseViewHolder>(
        R.layout.item_service_done
    ) {
        override fun convert(
            holder: BaseViewHolder,
            item: ServiceListInfo
        ) {
            holder.setText(
                R.id.tvServiceName,
                item.title
            )
                .setGone(
                    R.id.viewLine,
                    holder.layoutPosition == 0
                )
                .setText(
                    R.id.tvServiceTime,
                    "预计完成时间：" + item.expectTime
                )
                .setGone(
                    R.id.tvServiceTime,
                    item.expectTime.isNullOrEmpty()
                )
        }
    }

    /**
     * Finished items use the same row layout and divider rule, but show finishTime instead of the
     * expected time.
     */
    private val serviceDoneAdapter = object : BaseQuickAdapter<ServiceListInfo, BaseViewHolder>(
        R.layout.item_service_done
    ) {
        override fun convert(
            holder: BaseViewHolder,
            item: ServiceListInfo
        ) {
            holder.setText(
                R.id.tvServiceName,
                item.title
            )
                .setGone(
                    R.id.viewLine,
                    holder.layoutPosition == 0
                )
                .setText(
                    R.id.tvServiceTime,
                    "完成时间：" + item.finishTime
                )
                .setGone(
                    R.id.tvServiceTime,
                    item.finishTime.isNullOrEmpty()
                )
        }
    }

    private fun initRecyclerView() {
        binding.rvServing.apply {
            // Reads the row from the adapter at click time, so it matches the latest
            // setNewInstance list. Type "3" opens the consultation detail with true; any other
            // type opens the generic detail and passes the type on; a null type or id ignores the
            // tap.
            servingAdapter.setOnItemClickListener { _, _, position ->
                servingAdapter.data[position].type?.let { type ->
                    if (type == "3") {
                        servingAdapter.data[position].id?.let { id ->
                            ServiceDetailConsultActivity.startActivity(
                                servingAdapter.context,
                                id,
                                true
                            )
                        }
                    } else {
                        servingAdapter.data[position].id?.let { id ->
                            ServiceDetailActivity.startActivity(
                                servingAdapter.context,
                                id,
                                type
                            )
                        }
                    }
                }
            }
            adapter = servingAdapter
        }

        binding.rvDone.apply {
            // Same type-based routing as the in-progress list, applied to finished items.
            serviceDoneAdapter.setOnItemClickListener { _, _, position ->
                serviceDoneAdapter.data[position].type?.let { type ->
                    if (type == "3") {
                        serviceDoneAdapter.data[position].id?.let { id ->
                            ServiceDetailConsultActivity.startActivity(
                                serviceDoneAdapter.context,
                                id,
                                true
                            )
                        }
                    } else {
                        serviceDoneAdapter.data[position].id?.let { id ->
                            ServiceDetailActivity.startActivity(
                                serviceDoneAdapter.context,
                                id,
                                type
                            )
                        }
                    }
                }
            }
            adapter = serviceDoneAdapter
        }
        binding.rvDone.adapter = serviceDoneAdapter

    }

    override fun initObserver() {
        // Each sign-info reply opens the SDK's H5 page at its shortUrl; the outcome returns as an
        // AuthEvent to processResult.
        viewModel.eSignLiveData.observe(this) {
            EsignSdk.getInstance().startH5Activity(requireActivity(), it.shortUrl)
        }
        // Any LaunchServiceEvent posted on LiveDataBus reloads the package, so counts and lists
        // reflect the new request.
        LiveDataBus.toObserve(LaunchServiceEvent::class.java).observe(this) {
            initData()
        }
        viewModel.servicePersonLiveData.observe(this) {
            fillUI(it)
        }
    }

    private fun fillUI(item: ServicePersonInfo) {
        binding.refreshLayout.finishRefresh()
        // serviceStatus picks the layout. For "1", the lawyer and start frames show and the
        // expired frames hide. For "2", frameExpired also shows. For "3", the lawyer and start
        // frames hide and frameExpired, frameLawyerExpired and frameExpiredTimes show.
        binding.frameSign.visibility = if (item.allowEsign == "1") View.VISIBLE else View.GONE
        binding.frameLawyer.visibility = if (item.serviceStatus == "3") View.GONE else View.VISIBLE
        binding.frameExpired.visibility = if (item.serviceStatus == "1") View.GONE else View.VISIBLE
        binding.frameLawyerExpired.visibility =
            if (item.serviceStatus == "3") View.VISIBLE else View.GONE
        binding.frameExpiredTimes.visibility =
            if (item.serviceStatus == "3") View.VISIBLE else View.GONE
        binding.frameServiceStart.visibility =
            if (item.serviceStatus == "3") View.GONE else View.VISIBLE

        // Each count goes through appendScale with its unit. Numeric fields are first converted
        // with toString. If statistics are null, the whole chain yields null text.
        binding.tvUsedExpired.text =
            item.serviceStatisticsInfo?.serviceTimes?.appendScale(0.765f, "次")
        binding.tvUnusedExpired.text =
            item.serviceStatisticsInfo?.contractAndLawyerLetterNum?.toString()?.appendScale(0.765f, "次")
        binding.tvTotalTimeExpired.text =
            item.serviceStatisticsInfo?.totalTime?.appendScale(0.765f, "分钟")
        binding.tvDocumentExpired.text =
            item.serviceStatisticsInfo?.perUseContractTimes?.toString()?.appendScale(0.765f, "次")
        binding.tvLetterExpired.text =
            item.serviceStatisticsInfo?.perUseLawyerLetterTimes?.toString()?.appendScale(0.765f, "次")
        binding.tvUsed.text = item.serviceStatisticsInfo?.serviceTimes?.appendScale(0.765f, "次")
        binding.tvIng.text = item.serviceStatisticsInfo?.processingTimes?.appendScale(0.765f, "次")
        binding.tvDone.text = item.serviceStatisticsInfo?.finishTimes?.appendScale(0.765f, "次")

        binding.tvTotalTime.text = item.serviceStatisticsInfo?.totalTime?.appendScale(0.765f, "分钟")
        binding.tvLawyerName.text = "法务管家：" + item.leadLawyer
        binding.tvTimeEnd.text = "服务结束时间：" + item.serviceEndTime
        binding.tvLawyerNameExpired.text = "法务管家：" + item.leadLawyer
        binding.tvTimeStartExpired.text = "服务开始时间：" + item.serviceStartTime
        binding.tvTimeEndExpired.text = "服务结束时间：" + item.serviceEndTime

        // The renewal hint is visible only for status "2". tvStatus shows the about-to-expire text
        // for "2" and the expired text for every other status. A null count is written as 0 in the
        // hint.
        binding.tvRenewDesc.visibility =
            if (item.serviceStatus == "2") View.VISIBLE else View.GONE
        binding.tvStatus.text = if (item.serviceStatus == "2") "服务即将到期" else "服务已到期"
        binding.tvRenewDesc.text =
            "您当前还有" + (item.serviceStatisticsInfo?.contractAndLawyerLetterNum ?: 0) + "份【文书审核草拟/律师函/债权催收函】服务未使用"

        // The empty-state label shows only when the list exists and is empty. A null list leaves
        // the label gone even though nothing is displayed.
        servingAdapter.setNewInstance(item.serviceStatisticsInfo?.processingServiceList)
        binding.tvServingNone.visibility =
            if (item.serviceStatisticsInfo?.processingServiceList?.isEmpty() == true) View.VISIBLE else View.GONE

        serviceDoneAdapter.setNewInstance(item.serviceStatisticsInfo?.finishServiceList)
        binding.tvServiceDoneNone.visibility =
            if (item.serviceStatisticsInfo?.finishServiceList?.isEmpty() == true) View.VISIBLE else View.GONE
    }

    /**
     * Returns true to block a launch. Example: a count of 0 shows the used-up popup and returns
     * true. A count of 2 returns false. Missing data becomes -1, which blocks the launch without
     * any popup.
     */
    private fun showTip(tv: TextView, type: Int = 0): Boolean {
        val leaveTime = if (type == 0) {
            viewModel.servicePersonLiveData.value?.serviceStatisticsInfo?.contractAndLawyerLetterNum ?: -1
        } else {
            viewModel.servicePersonLiveData.value?.serviceStatisticsInfo?.maxLawyerLetterTimes ?: -1
        }
        if (leaveTime == 0) {
            popupTips.setContent("${tv.text}服务次数已全部使用")
                .showPopupWindow()
        }
        return leaveTime <= 0
    }

    /**
     * Registration happens only after a sign tap, so it is checked first; unregistering before
     * super ends AuthEvent delivery before the fragment is torn down.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    @Subscribe
    fun processResult(event: AuthEvent) {
        LogUtils.e("result: ${event.result}")
        val authResult: ESignInfo = Gson().fromJson(
            event.result, object : TypeToken<ESignInfo>() {}.type
        )
        if (authResult.key == "sign" && authResult.res == "success") {
            toast("签署成功")
            initData()
            EsignSdk.getInstance().finishH5Activity()
        }

    }

    /**
     * Lazy, so requireContext runs on the first tap, after the fragment is attached, and the same
     * popup is reused after that; its callback is empty.
     */
    private val countPopup by lazy {
        CountPopupPersonWindow(requireContext()) {

        }
    }

    /**
     * Lazy popup reused by showTip; setContent replaces its text on each blocked tap before it is
     * shown.
     */
    private val popupTips by lazy {
        TipsPopupSingle(requireContext()) {
        }
    }
}
