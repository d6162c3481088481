/*
 * Builds the home screen from one payload that `viewModel.index()` loads into `homeInfoLiveData`,
 * and the observer spreads that payload over two banners, a product list, a news list and an about
 * image. The three service tiles read a launch flag from their service group in that same payload.
 * Depending on the flag they toast a tip, show an upgrade popup, or open `LaunchHomeWindow`. A
 * pick in that window comes back through `startLaunch`, which routes by `jumpType` and `id` to a
 * launch screen. Pull-to-refresh, login and appeal results, and three bus events all reload by
 * calling `initData`. Most click handlers read `homeInfoLiveData.value`, so they do nothing until
 * the first payload has arrived.
 */
package com.zenvobex.lawyer.ui.home

import com.zenvobex.lawyer.common.base.BaseFragment
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.MainActivity
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.adapter.home.BannerHomeAdapter
import com.zenvobex.lawyer.adapter.home.BannerHomeBoughtAdapter
import com.zenvobex.lawyer.common.base.FragmentBindingDelegate
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.FragmentHomeBinding
import com.zenvobex.lawyer.entity.AdvInfo
import com.zenvobex.lawyer.entity.LaunchInfo
import com.zenvobex.lawyer.entity.ProductInfo
import com.zenvobex.lawyer.entity.VideoInfo
import com.zenvobex.lawyer.popup.LaunchHomeWindow
import com.zenvobex.lawyer.popup.TipsPopupSingle
import com.zenvobex.lawyer.popup.TipsPopupWindow
import com.zenvobex.lawyer.ui.find.NewsVideoActivity
import com.zenvobex.lawyer.ui.home.appeal.AppealActivity
import com.zenvobex.lawyer.ui.login.LoginActivity
import com.zenvobex.lawyer.ui.service.launch.LaunchContractCheckActivity
import com.zenvobex.lawyer.ui.service.launch.LaunchContractDraftActivity
import com.zenvobex.lawyer.ui.service.launch.LaunchLetterActivity
import com.zenvobex.lawyer.ui.service.launch.LaunchPolicyActivity
import com.zenvobex.lawyer.ui.service.launch.LaunchReserveActivity
import com.zenvobex.lawyer.ui.service.launch.LaunchRulesActivity
import com.zenvobex.lawyer.ui.service.launch.consult.DirectionActivity
import com.zenvobex.lawyer.ui.setting.WebViewActivity
import com.zenvobex.lawyer.vm.HomeViewModel
import com.zenvobex.library.common.config.Constant
import com.zenvobex.library.common.event.HomeEvent
import com.zenvobex.library.common.event.LaunchServiceEvent
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.event.ServiceComboEvent
import com.zenvobex.library.common.extension.px
import com.zenvobex.library.common.extension.loadCropImage
import com.zenvobex.library.common.extension.loadRoundCornerImage
import com.zenvobex.library.common.extension.toast
import com.zhpan.bannerview.indicator.DrawableIndicator
import com.zhpan.indicator.base.IIndicator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : BaseFragment(R.layout.fragment_home), ViewModelDelegate {

    private val binding by FragmentBindingDelegate(FragmentHomeBinding::class.java)

    override val viewModel by viewModels<HomeViewModel>()

    override val needInitBasicObserver: Boolean = true

    /**
     * Product cards for the service list; the radio group and the observer replace its contents
     * wholesale with `setNewInstance`, so item positions are only valid for the current list.
     */
    private val mAdapter =
        object : BaseQuickAdapter<ProductInfo, BaseViewHolder>(R.layout.item_home_product) {
            override fun convert(holder: BaseViewHolder, item: ProductInfo) {
                // The type icon uses the person image only when `userType` is exactly "1"; every
                // other value, null included, gets the company image.
                holder.setText(R.id.tvType, item.userTypeName)
                    .setText(R.id.tvName, item.serviceGradeName)
                    .setText(R.id.tvLawyer, getString(R.string.legal_butler))
                    .setText(R.id.tvDesc, item.brief)
                    .setText(R.id.tvPrice, item.price)
                    .setText(R.id.tvCount, item.saleNum)
                    .setText(R.id.tvBuy, item.buttonName)
                    .getView<ImageView>(R.id.ivType)
                    .loadCropImage(if (item.userType == "1") R.mipmap.home_service_person else R.mipmap.home_service_company)
            }
        }

    private val newsAdapter =
        object : BaseQuickAdapter<VideoInfo, BaseViewHolder>(R.layout.item_home_news) {
            override fun convert(holder: BaseViewHolder, item: VideoInfo) {
                // The time line is the date part and hour part joined by one space, e.g.
                // "2023-05-01" and "14:30" give "2023-05-01 14:30".
                holder.setText(R.id.tvTitle, item.title)
                    .setText(R.id.tvTime, "${item.createTime} ${item.createTimeHour}")
                    .getView<ImageView>(R.id.ivNews)
                    .loadRoundCornerImage(item.pic, 8)
            }
        }

    /**
     * The same string "JUMP_REFRESH" is sent as the input and checked in the result, so the page
     * reloads only when the login screen hands that string back; a cancelled login leaves the page
     * as it was.
     */
    private val loginLauncher =
        registerForActivityResult(LoginActivity.Contract()) {
            if (it == "JUMP_REFRESH") {
                initData()
            }
        }

    private val appealLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled appeal returns no data, so the safe call yields null and nothing
            // changes; only a "SUCCESS" extra hides the appeal entry and reloads.
            if ("SUCCESS" == it.data?.getStringExtra("EXTRA_KEY")) {
                binding.ivAppeal.visibility = View.GONE
                initData()
            }
        }

    /**
     * Lazy so that `requireContext()` runs only on first use, after the fragment is attached; the
     * chosen entry is cast to `LaunchInfo` and handed to `startLaunch`.
     */
    private val popupLaunch by lazy {
        LaunchHomeWindow(requireContext()) { startLaunch(it as LaunchInfo) }
    }

    /**
     * Upgrade popup shared by the three tiles and by `startLaunch` for flag "3"; its callback does
     * nothing, so the popup only informs.
     */
    private val popupTips by lazy {
        TipsPopupWindow(requireContext()) {
        }
    }

    /**
     * Single-message popup used only by `startLaunch` for flag "2", where the tiles toast instead.
     */
    private val tipPopup by lazy {
        TipsPopupSingle(requireContext()) {
        }
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener {
            initData()
        }
        initRecyclerView()
        initBannerView()
        initRadioGroup()
        // Without a token the user is sent to log in first, and a successful login reloads the
        // page instead of opening the appeal screen; the user must tap again.
        binding.ivAppeal.setOnClickListener {
            if (Constant.token.isNullOrEmpty()) {
                loginLauncher.launch("JUMP_REFRESH")
                return@setOnClickListener
            }
            AppealActivity.startActivity(appealLauncher)
        }
        // Flag "2" toasts the tip, flag "3" shows the upgrade popup, and any other flag lists the
        // `sons` entries in the launch popup. With flag "2" or "3" and a null tip the tap returns
        // silently, and a null group or null `sons` also does nothing.
        binding.frameConsult.setOnClickListener {
            viewModel.homeInfoLiveData.value?.let { home ->
                home.consultServices?.let { services ->
                    if (services.launchServiceFlag == "2") {
                        services.launchServiceTip?.let { toast(it) }
                        return@setOnClickListener
                    }
                    if (services.launchServiceFlag == "3") {
                        services.launchServiceTip?.let { popupTips.setUpgrade(it).showPopupWindow() }
                        return@setOnClickListener
                    }
                    services.sons?.let { popupLaunch.setData(it).showPopupWindow() }
                }
            }
        }
        // Same flag handling as the consult tile, applied to `draftServices`.
        binding.frameCheck.setOnClickListener {
            viewModel.homeInfoLiveData.value?.let { home ->
                home.draftServices?.let { services ->
                    if (services.launchServiceFlag == "2") {
                        services.launchServiceTip?.let { toast(it) }
                        return@setOnClickListener
                    }
                    if (services.launchServiceFlag == "3") {
                        services.launchServiceTip?.let { popupTips.setUpgrade(it).showPopupWindow() }
                        return@setOnClickListener
                    }
                    services.sons?.let { popupLaunch.setData(it).showPopupWindow() }
                }
            }
        }
        // Same flag handling as the consult tile, applied to `sendLetterServices`.
        binding.frameLetter.setOnClickListener {
            viewModel.homeInfoLiveData.value?.let { home ->
                home.sendLetterServices?.let { services ->
                    if (services.launchServiceFlag == "2") {
                        services.launchServiceTip?.let { toast(it) }
                        return@setOnClickListener
                    }
                    if (services.launchServiceFlag == "3") {
                        services.launchServiceTip?.let { popupTips.setUpgrade(it).showPopupWindow() }
                        return@setOnClickListener
                    }
                    services.sons?.let { popupLaunch.setData(it).showPopupWindow() }
                }
            }
        }
        // Casts the host to `MainActivity` and asks it to switch to tab 3, so this fragment must
        // be hosted by that activity.
        binding.tvMore.setOnClickListener {
            (requireActivity() as MainActivity).switchTab(3)
        }
        // Opens the about video only when the payload, its `aboutUsInfo` and the video URL are all
        // non-null.
        binding.ivAbout.setOnClickListener {
            viewModel.homeInfoLiveData.value?.let { info ->
                info.aboutUsInfo?.let {
                    it.video?.let { url -> AboutVideoActivity.startActivity(requireContext(), url) }
                }
            }
        }
    }

    private fun initRadioGroup() {
        // The default tab is checked before the listener is attached, so this first check fires no
        // callback; the observer fills the list on load instead.
        binding.rgType.check(R.id.rbAll)
        // Switching tabs reuses the cached payload without a new request; before the first payload
        // arrives the tap changes nothing.
        binding.rgType.setOnCheckedChangeListener { _, checkedId ->
            viewModel.homeInfoLiveData.value?.let { home ->
                when (checkedId) {
                    R.id.rbAll -> mAdapter.setNewInstance(home.allServiceProducts?.toMutableList())
                    R.id.rbPerson -> mAdapter.setNewInstance(home.personServiceProducts?.toMutableList())
                    R.id.rbCompany -> mAdapter.setNewInstance(home.companyServiceProducts?.toMutableList())
                }
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.run {
            // Products without a `path` ignore the click.
            mAdapter.setOnItemClickListener { _, _, position ->
                mAdapter.data[position].path?.let {
                    PresentDetailActivity.startActivity(requireContext(), it)
                }
            }
            adapter = mAdapter
        }
        binding.rvNews.run {
            newsAdapter.setOnItemClickListener { _, _, position ->
                val info = newsAdapter.data[position]
                // "1" opens the video screen with the whole item, and "2" opens the URL in a web
                // view titled by the news category name. Other values, or "2" with a null URL, do
                // nothing.
                when (info.isVideo) {
                    "1" -> NewsVideoActivity.open(requireContext(), info)
                    "2" -> info.url?.let { url ->
                        startActivity(
                            WebViewActivity.getIntent(
                                requireContext(),
                                url,
                                info.newsCateName
                            )
                        )
                    }
                    else -> {
                    }
                }
            }
            adapter = newsAdapter
        }
    }

    /**
     * Two banners are set up the same way except for the adapter; the observer shows `bannerView`
     * when the payload has no `consultServices` and `bannerBought` otherwise, feeding each the
     * same `advPics`.
     */
    private fun initBannerView() {
        binding.bannerView.run {
            // Binding to the fragment lifecycle lets the banner library manage its paging as the
            // fragment starts and stops.
            setLifecycleRegistry(lifecycle)
                .disallowParentInterceptDownEvent(true)
                .setAdapter(BannerHomeAdapter())
                .setOnPageClickListener { _, pos ->
                    (data[pos] as AdvInfo).let { info ->
                        when (info.type) {
                            "1" -> {
                                info.path?.let {
                                    startActivity(WebViewActivity.getIntent(requireContext(), it, info.title))
                                }
                            }
                            "2" -> {
                                NewsVideoActivity.open(
                                    requireContext(),
                                    VideoInfo(
                                        id = info.id,
                                        pic = info.pic
                                    )
                                )
                            }
                            "3" -> {
                                info.id?.let {
                                    SalonDetailActivity.startActivity(context, it)
                                }
                            }
                            "4" -> {
                                info.path?.let {
                                    PresentDetailActivity.startActivity(context, it)
                                }
                            }
                        }
                    }
                }
                .create()
            // The indicator and margins are set after `create()`, on the configured view.
            setIndicatorView(getDrawableIndicator())
            setPageMargin(5.px)
            setIndicatorMargin(0, 0, 0, 0)
        }
        // Same routing as the first banner; only the adapter differs.
        binding.bannerBought.run {
            setLifecycleRegistry(lifecycle)
                .disallowParentInterceptDownEvent(true)
                .setAdapter(BannerHomeBoughtAdapter())
                .setOnPageClickListener { _, pos ->
                    (data[pos] as AdvInfo).let { info ->
                        when (info.type) {
                            "1" -> {
                                info.path?.let {
                                    startActivity(WebViewActivity.getIntent(requireContext(), it, info.title))
                                }
                            }
                            "2" -> {
                                NewsVideoActivity.open(
                                    requireContext(),
                                    VideoInfo(
                                        id = info.id,
                                        pic = info.pic
                                    )
                                )
                            }
                            "3" -> {
                                info.id?.let {
                                    SalonDetailActivity.startActivity(context, it)
                                }
                            }
                            "4" -> {
                                info.path?.let {
                                    PresentDetailActivity.startActivity(context, it)
                                }
                            }
                        }
                    }
                }
                .create()
            setIndicatorView(getDrawableIndicator())
            setPageMargin(5.px)
            setIndicatorMargin(0, 0, 0, 0)
        }
    }

    /**
     * Builds a fresh indicator on each call, so each banner gets its own instance rather than
     * sharing one view.
     */
    private fun getDrawableIndicator(): IIndicator =
        DrawableIndicator(context).apply {
            setIndicatorGap(4.px)
            setIndicatorDrawable(R.drawable.indicator_banner_unselected, R.drawable.indicator_banner_selected)
        }

    /**
     * Single reload path for every trigger in this class; the result comes back through
     * `homeInfoLiveData`, not a return value.
     */
    override fun initData() {
        viewModel.index()
    }

    override fun initObserver() {
        viewModel.homeInfoLiveData.observe(this) {
            // Stops the pull-to-refresh spinner on every payload, whether or not the load began
            // with a pull.
            binding.refreshLayout.finishRefresh()
            // A null `consultServices` chooses the plain banner and hides the `gpBought` group; a
            // non-null value shows the bought banner and that group instead.
            if (it.consultServices == null) {
                binding.bannerView.refreshData(it.advPics)
                binding.bannerView.visibility = View.VISIBLE
                binding.gpBought.visibility = View.GONE
            } else {
                binding.bannerBought.refreshData(it.advPics)
                binding.bannerView.visibility = View.GONE
                binding.gpBought.visibility = View.VISIBLE
            }
            binding.tvTags.text = it.advantageDesc
            // Each new payload refills the product list for the currently checked type tab.
            mAdapter.setNewInstance(
                when (binding.rgType.checkedRadioButtonId) {
                    R.id.rbPerson -> it.personServiceProducts
                    R.id.rbCompany -> it.companyServiceProducts
                    else -> it.allServiceProducts
                }?.toMutableList()
            )
            // A payload without `newsList` hands null to `setNewInstance`, so the list holds
            // nothing from this payload.
            newsAdapter.setNewInstance(it.newsList?.toMutableList())
            binding.ivAbout.loadRoundCornerImage(it.aboutUsInfo?.pic, 14)
        }
        // Each of the three bus events only triggers a reload; the event content is not read.
        LiveDataBus.toObserve(ServiceComboEvent::class.java).observe(this) {
            initData()
        }
        LiveDataBus.toObserve(LaunchServiceEvent::class.java).observe(this) {
            initData()
        }
        LiveDataBus.toObserve(HomeEvent::class.java).observe(this) {
            initData()
        }
    }

    /**
     * For flag "2" a tip shows in the single-message popup, and for flag "3" in the upgrade popup;
     * a null tip just returns. Otherwise `jumpType` "1" goes to `launchService` and any other
     * value to `launchConsult`. For example, flag "1", `jumpType` "2" and `id` "7" opens
     * `DirectionActivity`.
     */
    fun startLaunch(item: LaunchInfo) {
        if (item.launchServiceFlag == "2") {
            item.launchServiceTip?.let { tipPopup.setContent(it).showPopupWindow() }
            return
        }
        if (item.launchServiceFlag == "3") {
            item.launchServiceTip?.let { popupTips.setUpgrade(it).showPopupWindow() }
            return
        }
        if (item.jumpType == "1") {
            launchService(item)
        } else {
            launchConsult(item)
        }
    }

    private fun launchService(item: LaunchInfo) {
        // Ids "4" and "5" reuse the check and draft screens but also pass the item, "6" and "10"
        // pass only the item, and "3", "7", "8" and "9" all open the letter screen; an id outside
        // "1"–"10" opens nothing.
        when (item.id) {
            "1" -> LaunchContractCheckActivity.startActivity(requireContext(), item.id)
            "2" -> LaunchContractDraftActivity.startActivity(requireContext(), item.id)
            "3" -> LaunchLetterActivity.startActivity(requireContext(), item.id)
            "4" -> LaunchContractCheckActivity.startActivity(requireContext(), item.id, item)
            "5" -> LaunchContractDraftActivity.startActivity(requireContext(), item.id, item)
            "6" -> LaunchRulesActivity.startActivity(requireContext(), item)
            "7" -> LaunchLetterActivity.startActivity(requireContext(), item.id)
            "8" -> LaunchLetterActivity.startActivity(requireContext(), item.id)
            "9" -> LaunchLetterActivity.startActivity(requireContext(), item.id)
            "10" -> LaunchPolicyActivity.startActivity(requireContext(), item)
        }
    }

    private fun launchConsult(item: LaunchInfo) {
        // Ids "3" to "6" open the reserve screen with the item, "7" opens `DirectionActivity`, and
        // any other id opens nothing.
        when (item.id) {
            "3" -> LaunchReserveActivity.startActivity(requireContext(), item.id, item)
            "4" -> LaunchReserveActivity.startActivity(requireContext(), item.id, item)
            "5" -> LaunchReserveActivity.startActivity(requireContext(), item.id, item)
            "6" -> LaunchReserveActivity.startActivity(requireContext(), item.id, item)
            "7" -> DirectionActivity.startActivity(requireContext())
        }
    }
}
