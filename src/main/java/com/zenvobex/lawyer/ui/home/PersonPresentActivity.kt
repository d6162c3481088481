/*
 * Shows a personal legal-service product page and starts its purchase. Product data is requested
 * from ServiceViewModel, and each emission of advisorLiveData fills in the banner, the prices and
 * two HTML sections. A fixed list of five bundled options comes from resources. A three-tab bar is
 * kept in step with the scroll position in both directions. Buying checks for a login token first,
 * then opens ProductPopupPerSonWindow. The popup's callback either opens lawyer selection, whose
 * result goes back into the popup through lawyerLauncher, or goes straight to the order screen.
 */
package com.zenvobex.lawyer.ui.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.library.common.config.Constant
import com.zenvobex.library.common.extension.appendScaleT
import com.zenvobex.library.common.extension.context
import com.zenvobex.library.common.extension.dial
import com.zenvobex.library.common.extension.loadCropImage
import com.zenvobex.library.common.extension.loadFullScreenHtml
import com.zenvobex.library.common.extension.px
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.lawyer.databinding.ActivityPersonPresentBinding
import com.zenvobex.lawyer.entity.Advisor
import com.zenvobex.lawyer.entity.ComboOrder
import com.zenvobex.lawyer.entity.Lawyer
import com.zenvobex.lawyer.entity.PresentInfo
import com.zenvobex.lawyer.popup.CustomerPopupWindow
import com.zenvobex.lawyer.popup.ProductPopupPerSonWindow
import com.zenvobex.lawyer.ui.login.LoginActivity
import com.zenvobex.lawyer.ui.order.advisor.AppointLawyerActivity
import com.zenvobex.lawyer.ui.order.advisor.OrderPersonActivity
import com.zenvobex.lawyer.vm.ServiceViewModel
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.min

@AndroidEntryPoint
class PersonPresentActivity : BaseActivity(), ViewModelDelegate {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, PersonPresentActivity::class.java).singleTop())
        }
    }

    /**
     * Each row shows one PresentInfo. setText returns the holder, so the calls chain through to
     * fetching the ImageView.
     */
    private val mAdapter = object : BaseQuickAdapter<PresentInfo, BaseViewHolder>(R.layout.item_present_option) {
        override fun convert(holder: BaseViewHolder, item: PresentInfo) {
            val ivOption = holder.setText(R.id.tvName, item.name)
                .setText(R.id.tvDesc, item.desc)
                .getView<ImageView>(R.id.ivOption)
            ivOption.loadCropImage(item.pic)
        }

    }
    override val needInitBasicObserver: Boolean = true

    /**
     * Inflated through the generated static inflate(LayoutInflater) and set as the content view on
     * first read, so the layout is attached the first time any code touches binding, here initUI.
     */
    private val binding: ActivityPersonPresentBinding by lazy {
        val binding = ActivityPersonPresentBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityPersonPresentBinding
        setContentView(binding.root)
        binding
    }

    override val viewModel: ServiceViewModel by viewModels()

    private val productPopup: ProductPopupPerSonWindow by lazy { ProductPopupPerSonWindow(this) { data ->
        when (data) {
            is Lawyer -> {
                // The tapped lawyer's id replaces any earlier choice. A null id leaves the list
                // empty, the same as the Int branch.
                lawyerList.clear()
                data.id?.let {  lawyerList.add(it) }
                lawyerLauncher.launch(lawyerList)
            }
            is Int -> {
                lawyerList.clear()
                lawyerLauncher.launch(lawyerList)
            }
            is ComboOrder -> {
                // A ComboOrder skips lawyer selection and opens the order screen directly.
                OrderPersonActivity.startActivity(this, data)
            }
            else -> {}
        }
    }}

    private val popupCustomer by lazy { CustomerPopupWindow(this) {
        startActivity(dial(Constant.hotline))
    } }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.tvConfirm.setOnClickListener { buy() }
        binding.tvHotline.setOnClickListener { popupCustomer.showPopupWindow() }
        initTab()
        initRecyclerView()
    }

    override fun initData() {
        // loginLauncher also calls this after a successful login, so the page is reloaded for the
        // signed-in account.
        viewModel.getProductInfo("1")
    }

    override fun initObserver() {
        // fillUI runs on every emission, so a reload repaints the whole page.
        viewModel.advisorLiveData.observe(this, ::fillUI)
    }

    private fun initRecyclerView() {
        val recyclerView = binding.recyclerView
        recyclerView.adapter = mAdapter

        val names = resources.getStringArray(R.array.present_person_name)
        val descs = resources.getStringArray(R.array.present_person_desc)
        val pics = arrayListOf(
            R.mipmap.present_answer,
            R.mipmap.present_institution,
            R.mipmap.present_template,
            R.mipmap.present_salon,
            R.mipmap.present_other,
        )

        val presentInfoList = mutableListOf<PresentInfo>()
        // names sets the row count, so descs and pics must have at least as many entries; pics
        // holds five.
        for (index in names.indices) {
            presentInfoList.add(PresentInfo(names[index], descs[index], pics[index]))
        }

        mAdapter.setNewInstance(presentInfoList)
    }

    private fun fillUI(data: Advisor) {
        binding.ivBanner.isVisible = true
        // The banner is made visible even when the URL is null, in which case it keeps whatever it
        // already shows.
        data.personServiceBanner?.let { binding.ivBanner.loadCropImage(it) }
        // A null sale price sets the text to null, clearing the field.
        binding.tvPrice.text = data.personSalePrice?.let { getString(R.string.price).appendScaleT(1.25f, 0.81f, it, "起") }
        // OR keeps the existing paint flags and adds strike-through, so repeated emissions do no
        // harm.
        binding.tvPriceOriginal.paint.flags = binding.tvPriceOriginal.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvPriceOriginal.text = getString(R.string.price_format, data.personMarketPrice + "起")
        // This only ever switches to the renew label; a later emission with another status leaves
        // it unchanged.
        if (data.privateServiceStatus == "2") binding.tvConfirm.text = getString(R.string.renew)
        data.personServiceDesc?.let {
            binding.webViewConsultant.loadFullScreenHtml(it)
        }
        data.personAttchServiceDesc?.let {
            binding.webViewOption.loadFullScreenHtml(it)
        }
    }



    private fun initTab() {
        // One listener drives the title bar's look and the tab highlight from the same scrollY.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            // 滑动超过一定距离后显示标签栏并切换返回按钮颜色
            binding.tabLayout.isVisible = scrollY > 5.px
            binding.ivBack.imageTintList =
                ContextCompat.getColorStateList(context, if (scrollY > 5.px) R.color.black else R.color.white)
            // Example: at scrollY 100.px, alpha is 100/200*255 = 127.5, giving 127. From 200.px on
            // it reaches 255 or more and min caps it.
            val alpha = scrollY.toFloat() / 200.px * 255
            binding.titleBar.setBackgroundColor(Color.argb(min(alpha.toInt(), 255), 255, 255, 255))
            // Uses the same offset the tab clicks scroll to, so a tapped tab stays selected after
            // the scroll. Scrolling selects the last section whose offset has been reached.
            if (scrollY < binding.tvConsultant.top - binding.titleBar.measuredHeight) {
                // The guards stop select() from being called on every scroll frame when the right
                // tab is already selected.
                if (binding.tabLayout.selectedTabPosition != 0) {
                    binding.tabLayout.getTabAt(0)?.select()
                }
            } else if (scrollY < binding.tvOption.top - binding.titleBar.measuredHeight) {
                if (binding.tabLayout.selectedTabPosition != 1) {
                    binding.tabLayout.getTabAt(1)?.select()
                }
            } else {
                if (binding.tabLayout.selectedTabPosition != 2) {
                    binding.tabLayout.getTabAt(2)?.select()
                }
            }
        })
        val tabLayout = binding.tabLayout
        val tabs = tabLayout.resources.getStringArray(R.array.present_person)
        for (i in tabs.indices) {
            // Inflated with no parent, so layout params are set by hand below (-1 is
            // MATCH_PARENT).
            val view = layoutInflater.inflate(R.layout.item_tab_present, null)
            (view as TextView).apply {
                text = tabs[i]
                // Tab 0 is styled as selected here because addTab selects the first tab before the
                // selection listener below is attached, so onTabSelected never fires for it.
                paint?.isFakeBoldText = i == 0
                val size = if (i == 0) 17f else 16f
                setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
                // The index stored here is what the click handler reads back to choose a tab and a
                // scroll target.
                tag = i
            }.layoutParams = ViewGroup.LayoutParams(-1, -1)
            view.setOnClickListener {
                (it.tag as? Int)?.let { t ->
                    if (binding.tabLayout.selectedTabPosition != t) {
                        binding.tabLayout.getTabAt(t)?.select()
                    }
                }
                // Example: if tvConsultant.top is 800 and the title bar is 150 tall, this scrolls
                // to 650. The scroll listener then finds 650 not below 650 and keeps tab 1.
                if (it.tag == 1) binding.scrollView.scrollTo(0,binding.tvConsultant.top - binding.titleBar.measuredHeight)
                else if (it.tag == 2) binding.scrollView.scrollTo(0, binding.tvOption.top - binding.titleBar.measuredHeight)
                else if (it.tag == 0) binding.scrollView.scrollTo(0,0)
            }
            tabLayout.addTab(tabLayout.newTab().setCustomView(view))
        }
        // Selected tabs become B33, bold and 17sp; the tab being left goes back to B66, normal and
        // 16sp.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            private var prePosition = 0
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { prePosition = tab.position }
                val textView = tab?.customView as? TextView ?: return
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.B66))
                textView.paint?.isFakeBoldText = false
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val textView = tab?.customView as? TextView ?: return
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.B33))
                textView.paint?.isFakeBoldText = true
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            }
        })
    }

    /**
     * Registered during construction, which the result API requires before the activity starts.
     * The returned selection is handed to the popup.
     */
    val lawyerLauncher = registerForActivityResult(AppointLawyerActivity.Contract()) {
        productPopup.setLawyer(it)
    }

    /**
     * Only the result "JUMP_REFRESH" reloads the data, so a cancelled login changes nothing.
     */
    private val loginLauncher = registerForActivityResult(LoginActivity.Contract()) {
        if (it == "JUMP_REFRESH") initData()
    }

    /**
     * Shared with productPopup's callback, which clears it and may refill it before each launch.
     */
    var lawyerList = mutableListOf<String>()

    private fun buy() {
        // With no token, login comes first. The purchase does not resume on its own; the user taps
        // again once the page has reloaded.
        if (Constant.token.isNullOrEmpty()) {
            loginLauncher.launch("JUMP_REFRESH")
        } else {
            // Both the service list and the status must be present in the current value; a tap
            // before the data loads does nothing. toMutableList hands the popup a separate copy.
            viewModel.advisorLiveData.value?.personServiceData?.let { personServiceData->
                viewModel.advisorLiveData.value?.privateServiceStatus?.let { privateServiceStatus ->
                    productPopup.setData(personServiceData.toMutableList(), privateServiceStatus).showPopupWindow()
                }
            }

        }
    }
}
