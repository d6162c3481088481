/*
 * Shows the service plan the user has bought and routes every tap on it to a detail or launch
 * screen. initData asks ServiceViewModel for an AdvisorInfo, and the serviceLiveData observer
 * passes each result to fillUI, which fills the header, the counts, the option list and four lists
 * of LaunchInfo items. Click handlers read serviceLiveData.value when they run, so a tap before
 * the first load finishes does nothing. Items from the launch lists go through startLaunch, which
 * shows a popup or opens a screen chosen by launchServiceFlag, jumpType and id. Pull-to-refresh, a
 * changed result from the switch screen and three LiveDataBus events all reload the data.
 */
package com.zenvobex.lawyer.ui.service

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseFragment
import com.zenvobex.lawyer.common.base.FragmentBindingDelegate
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.FragmentServiceBoughtBinding
import com.zenvobex.lawyer.entity.AdvisorInfo
import com.zenvobex.lawyer.entity.AttachInfo
import com.zenvobex.lawyer.entity.LaunchInfo
import com.zenvobex.lawyer.popup.TipsPopupSingle
import com.zenvobex.lawyer.popup.TipsPopupWindow
import com.zenvobex.lawyer.ui.home.PresentDetailActivity
import com.zenvobex.lawyer.ui.order.option.OptionDetailActivity
import com.zenvobex.lawyer.ui.service.company.CompanyMaterialActivity
import com.zenvobex.lawyer.ui.service.contract.MyContractActivity
import com.zenvobex.lawyer.ui.service.detail.ServiceRecordActivity
import com.zenvobex.lawyer.ui.service.detail.RECORD_ALL
import com.zenvobex.lawyer.ui.service.detail.RECORD_DONE
import com.zenvobex.lawyer.ui.service.detail.RECORD_ING
import com.zenvobex.lawyer.ui.service.detail.RECORD_TODO
import com.zenvobex.lawyer.ui.service.launch.LaunchContractCheckActivity
import com.zenvobex.lawyer.ui.service.launch.LaunchContractDraftActivity
import com.zenvobex.lawyer.ui.service.launch.LaunchLetterActivity
import com.zenvobex.lawyer.ui.service.launch.LaunchPolicyActivity
import com.zenvobex.lawyer.ui.service.launch.LaunchReserveActivity
import com.zenvobex.lawyer.ui.service.launch.LaunchRulesActivity
import com.zenvobex.lawyer.ui.service.launch.consult.DirectionActivity
import com.zenvobex.lawyer.ui.service.report.ReportActivity
import com.zenvobex.lawyer.vm.ServiceViewModel
import com.zenvobex.library.common.event.LaunchServiceEvent
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.event.RoomServiceEvent
import com.zenvobex.library.common.event.ServiceComboEvent
import com.zenvobex.library.common.extension.loadCircleImage
import com.zenvobex.library.common.extension.loadCropImage
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt-injected fragment; the layout resource is inflated by BaseFragment and accessed through the
 * binding delegate.
 */
@AndroidEntryPoint
class FragmentBought : BaseFragment(R.layout.fragment_service_bought), ViewModelDelegate {

    internal val binding by FragmentBindingDelegate(FragmentServiceBoughtBinding::class.java)
    /**
     * Scoped to this fragment, so the loaded service is kept here and shared by every click
     * handler below.
     */
    override val viewModel: ServiceViewModel by viewModels()
    override val needInitBasicObserver: Boolean
        get() = true

    /**
     * Index order must match the tab positions tested in onTabSelected: 0 shows the consult
     * frames, 1 the draft frame and 2 the letter frame.
     */
    private val tabTitles = mutableListOf("咨询", "草拟/审核", "代发函")

    override fun initUI(savedInstanceState: Bundle?) {
        // The refresh indicator is stopped in fillUI, so it keeps spinning until a new AdvisorInfo
        // arrives.
        binding.refreshLayout.setOnRefreshListener {
            initData()
        }
        initRecyclerView()
        initViewPage()
        binding.tvSwitch.setOnClickListener {
            // The chosen service comes back through companyLauncher's callback rather than through
            // a direct return value.
            SwitchListActivity.startActivity(companyLauncher)
        }
        binding.frameContract.setOnClickListener {
            // The id of the loaded service is needed to open its contracts; while it is null the
            // tap is ignored.
            viewModel.serviceLiveData.value?.id?.let {
                MyContractActivity.startActivity(requireContext(), it)
            }
        }
        binding.frameRisk.setOnClickListener {
            viewModel.serviceLiveData.value?.id?.let {
                ReportActivity.startActivity(requireContext(), it)
            }
        }
        binding.tvBuy.setOnClickListener {
            // buttonType "1" opens PresentDetailActivity with path and "2" opens
            // ServiceListActivity with userType; any other value does nothing. Confirming
            // popupTips also comes here through performClick.
            viewModel.serviceLiveData.value?.run {
                when (buttonType) {
                    "1" -> {
                        PresentDetailActivity.startActivity(
                            requireContext(),
                            path
                        )
                    }
                    "2" -> {
                        ServiceListActivity.startActivity(
                            requireContext(),
                            userType
                        )
                    }
                }
            }
        }
        binding.tvAdd.setOnClickListener {
            viewModel.serviceLiveData.value?.id?.let {
                CompanyMaterialActivity.startActivity(requireContext(), it)
            }
        }
        binding.ivAvatar.setOnClickListener {
            viewModel.serviceLiveData.value?.run {
                // Both an empty id and the literal "0" mean there is no lead lawyer, so the avatar
                // then does not open LawyerActivity.
                if (!leadLawyerID.isNullOrEmpty() && leadLawyerID != "0") {
                    LawyerActivity.startActivity(
                        requireContext(),
                        leadLawyerID
                    )
                }
            }
        }
        // The label forwards its click to the paired number view, so both open the same record
        // list; the same pattern follows for the doing and done pairs.
        binding.tvTodo.setOnClickListener {
            binding.tvTodoN.performClick()
        }
        binding.tvTodoN.setOnClickListener {
            skipRecord(RECORD_TODO)
        }
        binding.tvDoing.setOnClickListener {
            binding.tvDoingN.performClick()
        }
        binding.tvDoingN.setOnClickListener {
            skipRecord(RECORD_ING)
        }
        binding.tvDone.setOnClickListener {
            binding.tvDoneN.performClick()
        }
        binding.tvDoneN.setOnClickListener {
            skipRecord(RECORD_DONE)
        }
        // The all-records entry has no paired view, so it calls skipRecord directly.
        binding.tvAll.setOnClickListener {
            skipRecord(RECORD_ALL)
        }
    }

    /**
     * Registered as a property initializer, so the registration happens while the fragment is
     * constructed, before it is started.
     */
    private val companyLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        it.data?.getStringExtra("EXTRA_KEY").apply {
            // A service id equal to the one already shown skips the reload; any other value is
            // passed to getService as the service to load.
            if (this != viewModel.serviceLiveData.value?.id) {
                viewModel.getService(this)
            }
        }
    }

    private fun initViewPage() {
        binding.tabLayout.run {
            addTab(newTab().apply {
                text = tabTitles[0]
                // Only the first tab gets the inflated custom view; its title is set on both the
                // tab and the custom view's tvTitle.
                customView = layoutInflater.inflate(R.layout.tab_service_launch, null).apply {
                    findViewById<TextView>(R.id.tvTitle).text = tabTitles[0]
                }
            })
            addTab(newTab().setText(tabTitles[1]))
            addTab(newTab().setText(tabTitles[2]))
            setSelectedTabIndicator(R.drawable.indicator_tab_service)
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                private var prePosition = 0
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // Clearing customView makes a tab that has been left fall back to the plain
                    // text set on it.
                    tab?.customView = null
                    tab?.position?.let {
                        prePosition = it
                    }
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Tab 0 shows the online frame, and the offline frame only when the loaded
                    // service also has subscribe-consult items, e.g. position 0 with an empty sons
                    // list leaves frameOffline hidden.
                    binding.frameOnline.isVisible = tab?.position == 0
                    binding.frameOffline.isVisible =
                        tab?.position == 0 && !viewModel.serviceLiveData.value?.subscribeConsultServices?.sons.isNullOrEmpty()
                    binding.frameDraft.isVisible = tab?.position == 1
                    binding.frameLetter.isVisible = tab?.position == 2
                }
            })
        }
    }

    /**
     * type is one of the RECORD_* constants passed on unchanged; nothing opens until a service
     * with a non-null id has been loaded.
     */
    private fun skipRecord(type: Int) {
        viewModel.serviceLiveData.value?.run {
            if (id != null) {
                ServiceRecordActivity.startActivity(
                    requireContext(),
                    type, id
                )
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.run {
            mAdapter.setOnItemClickListener { _, _, position ->
                run {
                    // Needs both the tapped option's id (this) and the loaded service id (it); if
                    // either is null the tap is ignored.
                    mAdapter.data[position].id?.run {
                        viewModel.serviceLiveData.value?.id?.let {
                            OptionDetailActivity.startActivity(
                                requireContext(),
                                this, it
                            )
                        }
                    }
                }
            }
            adapter = mAdapter
        }
        binding.rvOnline.run {
            // All four launch lists send the tapped LaunchInfo into startLaunch, which decides
            // between a popup and a screen.
            onlineAdapter.setOnItemClickListener { _, _, position ->
                startLaunch(onlineAdapter.data[position])
            }
            adapter = onlineAdapter
        }
        binding.rvOffline.run {
            offlineAdapter.setOnItemClickListener { _, _, position ->
                offlineAdapter.data[position].run {
                    startLaunch(this)
                }
            }
            adapter = offlineAdapter
        }
        binding.rvDraft.run {
            draftAdapter.setOnItemClickListener { _, _, position ->
                draftAdapter.data[position].run {
                    startLaunch(this)
                }
            }
            adapter = draftAdapter
        }
        binding.rvLetter.run {
            letterAdapter.setOnItemClickListener { _, _, position ->
                letterAdapter.data[position].run {
                    startLaunch(this)
                }
            }
            adapter = letterAdapter
        }
    }

    private val mAdapter = object : BaseQuickAdapter<AttachInfo, BaseViewHolder>(
        R.layout.item_service_option
    ) {
        override fun convert(holder: BaseViewHolder, item: AttachInfo) {
            holder.setText(R.id.tvName, item.title)
                .setText(
                    R.id.tvPrice,
                    if (item.price == "0") "面议" else getString(R.string.price_format, item.price)
                )
        }
    }

    /**
     * The four launch adapters bind their rows the same way but are separate instances, because
     * fillUI gives each its own list.
     */
    private val onlineAdapter = object : BaseQuickAdapter<LaunchInfo, BaseViewHolder>(
        R.layout.item_service_launch
    ) {
        override fun convert(holder: BaseViewHolder, item: LaunchInfo) {
            holder.setText(R.id.tvContent, item.name)
                .getView<ImageView>(R.id.ivLaunch)
                .loadCropImage(item.icon)
        }
    }

    private val offlineAdapter = object : BaseQuickAdapter<LaunchInfo, BaseViewHolder>(
        R.layout.item_service_launch
    ) {
        override fun convert(holder: BaseViewHolder, item: LaunchInfo) {
            holder.setText(R.id.tvContent, item.name)
                .getView<ImageView>(R.id.ivLaunch)
                .loadCropImage(item.icon)
        }
    }

    private val draftAdapter = object : BaseQuickAdapter<LaunchInfo, BaseViewHolder>(
        R.layout.item_service_launch
    ) {
        override fun convert(holder: BaseViewHolder, item: LaunchInfo) {
            holder.setText(R.id.tvContent, item.name)
                .getView<ImageView>(R.id.ivLaunch)
                .loadCropImage(item.icon)
        }
    }

    private val letterAdapter = object : BaseQuickAdapter<LaunchInfo, BaseViewHolder>(
        R.layout.item_service_launch
    ) {
        override fun convert(holder: BaseViewHolder, item: LaunchInfo) {
            holder.setText(R.id.tvContent, item.name)
                .getView<ImageView>(R.id.ivLaunch)
                .loadCropImage(item.icon)
        }
    }

    /**
     * Lazy because requireContext() only works once the fragment is attached; its confirm callback
     * does nothing, so the popup only shows text.
     */
    private val tipPopup by lazy {
        TipsPopupSingle(requireContext()) {

        }
    }

    private val popupTips by lazy {
        // Confirming this popup replays the buy button's click, so buttonType decides where the
        // user goes.
        TipsPopupWindow(requireContext()) {
            binding.tvBuy.performClick()
        }
    }

    /**
     * Flag "2" shows a tip only when launchServiceTip is set, and flag "3" needs both the tip and
     * buttonName, otherwise nothing happens. Any other flag goes by jumpType, e.g. flag "1",
     * jumpType "2", id "7" opens DirectionActivity through launchConsult.
     */
    internal fun startLaunch(item: LaunchInfo) {
        when {
            item.launchServiceFlag == "2" -> {
                item.launchServiceTip?.let {
                    tipPopup.setContent(it).showPopupWindow()
                }
            }
            item.launchServiceFlag == "3" -> {
                item.launchServiceTip?.let {
                    item.buttonName?.let { name ->
                        popupTips.setContentAndConfirm(it, name).showPopupWindow()
                    }
                }
            }
            else -> if (item.jumpType == "1") {
                //发起服务页
                launchService(item)
            } else {
                //咨询，预约咨询页
                launchConsult(item)
            }
        }
    }

    /**
     * Ids "1" and "4" both open the contract check screen, and "2" and "5" the draft screen; the
     * later id of each pair also passes the whole item. Ids "3", "7", "8" and "9" share the letter
     * screen, and an id with no branch, e.g. "11", does nothing.
     */
    private fun launchService(item: LaunchInfo) {
        item.id?.apply {
            when (this) {
                "1" -> {
                    LaunchContractCheckActivity.startActivity(requireContext(), item.id)
                }
                "2" -> {
                    LaunchContractDraftActivity.startActivity(requireContext(), item.id)
                }
                "3", "7", "8", "9" -> {
                    LaunchLetterActivity.startActivity(requireContext(), item.id)
                }
                "4" -> {
                    LaunchContractCheckActivity.startActivity(requireContext(), item.id, item)
                }
                "5" -> {
                    LaunchContractDraftActivity.startActivity(requireContext(), item.id, item)
                }
                "6" -> {
                    LaunchRulesActivity.startActivity(requireContext(), item)
                }
                "10" -> {
                    LaunchPolicyActivity.startActivity(requireContext(), item)
                }
            }
        }
    }

    /**
     * The same id strings lead elsewhere here than in launchService: "3" opens the reserve screen,
     * not the letter screen. Ids outside "3" to "7" do nothing.
     */
    private fun launchConsult(item: LaunchInfo) {
        item.id?.apply {
            when (this) {
                "3", "4", "5", "6" -> {
                    LaunchReserveActivity.startActivity(requireContext(), item.id, item)
                }
                "7" -> {
                    DirectionActivity.startActivity(requireContext())
                }
            }
        }
    }

    override fun initData() {
        // The order number comes from the fragment arguments under "EXTRA_KEY" and is null when no
        // arguments were set.
        viewModel.getService(orderNo = getOrderNo())
    }

    private fun getOrderNo() = arguments?.getString("EXTRA_KEY")

    /**
     * Reloads without passing the order number, using the view model's defaults for getService.
     */
    private fun getService() {
        viewModel.getService()
    }

    override fun initObserver() {
        // The fragment is the lifecycle owner, so updates are delivered only while it is at least
        // started.
        viewModel.serviceLiveData.observe(this) {
            fillUI(it)
        }
        // Each of the three bus events triggers the same reload, whatever the event carries.
        LiveDataBus.toObserve(ServiceComboEvent::class.java).observe(this) {
            getService()
        }
        LiveDataBus.toObserve(LaunchServiceEvent::class.java).observe(this) {
            getService()
        }
        LiveDataBus.toObserve(RoomServiceEvent::class.java).observe(this) {
            getService()
        }
    }

    private fun fillUI(item: AdvisorInfo) {
        // Called for each new AdvisorInfo, so finishing the refresh here ends a pull-to-refresh
        // only once data arrives.
        binding.refreshLayout.finishRefresh()
        binding.ivAvatar.loadCircleImage(
            item.leadLawyerAvatar, R.mipmap.service_avatar_default
        )
        binding.tvServiceName.text = item.serviceGradeName
        binding.tvBuy.text = item.buttonName
        binding.tvTime.text = item.expTipDesc
        binding.tvName.text = item.leadLawyer
        binding.tvTodo.text = item.waitStartNum
        binding.tvDoing.text = item.progressNum
        binding.tvDone.text = item.finishNum
        // setNewInstance replaces the whole list; a null attachServiceList gives the adapter a
        // null list, and frameOption is hidden in that case.
        mAdapter.setNewInstance(item.attachServiceList?.toMutableList())
        binding.frameOption.isVisible =
            !item.attachServiceList.isNullOrEmpty()
        // The switch entry shows only when switchFlag is "1", frameAdd only when userCheckingFlag
        // is "2", and frameRisk for every userType except "1".
        binding.tvSwitch.isVisible = item.switchFlag == "1"
        onlineAdapter.setNewInstance(item.onlineConsultServices?.sons?.toMutableList())
        offlineAdapter.setNewInstance(item.subscribeConsultServices?.sons?.toMutableList())
        draftAdapter.setNewInstance(item.draftServices?.sons?.toMutableList())
        letterAdapter.setNewInstance(item.sendLetterServices?.sons?.toMutableList())
        binding.tvOnline.text = item.onlineConsultServices?.title
        binding.tvOnlineTimes.text = item.onlineConsultServices?.reminder
        binding.tvOffline.text = item.subscribeConsultServices?.title
        binding.tvOfflineTimes.text = item.subscribeConsultServices?.reminder
        binding.tvDraft.text = item.draftServices?.title
        binding.tvDraftTimes.text = item.draftServices?.reminder
        binding.tvLetter.text = item.sendLetterServices?.title
        binding.tvLetterTimes.text = item.sendLetterServices?.reminder
        binding.frameAdd.isVisible = item.userCheckingFlag == "2"
        binding.frameRisk.isVisible = item.userType != "1"
        // Every reload returns to the first tab; selecting it from another tab runs onTabSelected
        // and resets the frame visibility.
        binding.tabLayout.getTabAt(0)?.select()
        // Set here as well because onTabSelected may not run when tab 0 is already selected. It
        // reads serviceLiveData.value, which holds the same AdvisorInfo when fillUI is called from
        // the observer.
        binding.frameOffline.isVisible =
            !viewModel.serviceLiveData.value?.subscribeConsultServices?.sons.isNullOrEmpty()
    }

}
