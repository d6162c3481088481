/*
 * Shows a company legal service product: a fixed list of included options built from resources,
 * plus a banner, prices and two HTML sections filled in once the view model publishes an Advisor.
 * initData asks the view model for product info, and initObserver passes each advisorLiveData
 * value to fillUI. buy reads the same live data value, so the purchase popup can only open after
 * that data has arrived. A scroll listener and a custom tab row stay in sync both ways: scrolling
 * selects the tab for the visible section, and tapping a tab scrolls to that section.
 */
package com.zenvobex.lawyer.ui.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.library.common.config.Constant
import com.zenvobex.library.common.extension.appendScaleT
import com.zenvobex.library.common.extension.dial
import com.zenvobex.library.common.extension.context
import com.zenvobex.library.common.extension.px
import com.zenvobex.library.common.extension.loadCropImage
import com.zenvobex.library.common.extension.loadFullScreenHtml
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.lawyer.databinding.ActivityCompanyPresentBinding
import com.zenvobex.lawyer.entity.Advisor
import com.zenvobex.lawyer.entity.PresentInfo
import com.zenvobex.lawyer.popup.CustomerPopupWindow
import com.zenvobex.lawyer.popup.ProductPopupWindow
import com.zenvobex.lawyer.ui.login.LoginActivity
import com.zenvobex.lawyer.ui.order.advisor.OrderCompanyActivity
import com.zenvobex.lawyer.vm.ServiceViewModel
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompanyPresentActivity : BaseActivity(), ViewModelDelegate {

    /**
     * Each row shows a PresentInfo's name and description, and loads its pic, which
     * initRecyclerView fills with a mipmap resource id.
     */
    private val mAdapter = object :
        BaseQuickAdapter<PresentInfo, BaseViewHolder>(R.layout.item_present_option) {
        override fun convert(holder: BaseViewHolder, item: PresentInfo) {
            holder.setText(R.id.tvName, item.name)
                .setText(R.id.tvDesc, item.desc)
                .getView<ImageView>(R.id.ivOption).loadCropImage(item.pic)
        }
    }

    override val viewModel: ServiceViewModel by viewModels()

    /**
     * When the login screen returns "JUMP_REFRESH", product data is fetched again. Any other
     * result leaves the page as it is.
     */
    private val loginLauncher = registerForActivityResult(LoginActivity.Contract()) {
        if (it == "JUMP_REFRESH") {
            initData()
        }
    }

    override val needInitBasicObserver = true

    // Inflating the binding also sets it as the content view
    private val binding by lazy {
        ActivityCompanyPresentBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvConfirm.setOnClickListener {
            buy()
        }
        binding.tvHotline.setOnClickListener {
            popupCustomer.showPopupWindow()
        }
        initTab()
        initRecyclerView()
    }

    override fun initData() {
        // Requests product info with the fixed argument "2". The observer registered in
        // initObserver then renders whatever advisorLiveData emits.
        viewModel.getProductInfo("2")
    }

    override fun initObserver() {
        viewModel.advisorLiveData.observe(this) {
            fillUI(it)
        }
    }

    /**
     * Built lazily on the first buy. The item picked in the popup is passed to
     * OrderCompanyActivity.
     */
    private val productPopup: ProductPopupWindow by lazy {
        ProductPopupWindow(this) {
            OrderCompanyActivity.startActivity(this, it)
        }
    }

    /**
     * Without a token, login is launched first. Otherwise the popup opens only when the current
     * Advisor has both companyServiceData and companyServiceStatus non-null, so a tap before data
     * loads does nothing.
     */
    private fun buy() {
        if (Constant.token.isNullOrEmpty()) {
            loginLauncher.launch("JUMP_REFRESH")
        } else {
            viewModel.advisorLiveData.value?.companyServiceData?.let {
                viewModel.advisorLiveData.value?.companyServiceStatus?.let { status ->
                    productPopup.setData(it.toMutableList(), status).showPopupWindow()
                }
            }
        }
    }

    /**
     * Built lazily on the first hotline tap. Its action starts the dialer with Constant.hotline.
     */
    private val popupCustomer: CustomerPopupWindow by lazy {
        CustomerPopupWindow(this) {
            startActivity(dial(Constant.hotline))
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = mAdapter
        // Names, descriptions and images are paired by index, and the loop runs over textList. The
        // description array and the seven images therefore need at least as many entries as
        // textList, or indexing throws. For example, index 2 pairs the third name with the third
        // description and present_answer.
        val textList = resources.getStringArray(R.array.present_company_name)
        val descList = resources.getStringArray(R.array.present_company_desc)
        val list = mutableListOf(
            R.mipmap.present_check,
            R.mipmap.present_institution,
            R.mipmap.present_answer,
            R.mipmap.present_letter,
            R.mipmap.present_template,
            R.mipmap.present_salon,
            R.mipmap.present_other
        )
        val newList = ArrayList<PresentInfo>().apply {
            for (index in textList.indices) {
                this.add(PresentInfo(textList[index], descList[index], list[index]))
            }
        }
        mAdapter.setNewInstance(newList)
    }

    /**
     * Runs for each Advisor the live data emits. The banner is made visible even when
     * companyServiceBanner is null; in that case only the image load is skipped.
     */
    private fun fillUI(item: Advisor) {
        binding.ivBanner.visibility = View.VISIBLE
        item.companyServiceBanner?.let {
            binding.ivBanner.loadCropImage(it)
        }
        // A null companySalePrice sets the text to null, which clears the field. Otherwise the
        // price string gets the sale price and "起" appended through appendScaleT with the two
        // scale factors.
        binding.tvPrice.text = item.companySalePrice?.let {
            getString(R.string.price).appendScaleT(
                1.25f, 0.81f, it, "起"
            )
        }
        binding.tvPriceOriginal.apply {
            // OR-ing the flag adds the strike-through while keeping any paint flags already set.
            paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            text = getString(R.string.price_format, "${item.companyMarketPrice}起")
        }
        // Only status "2" relabels the button as renew. There is no else branch, so any other
        // status keeps the label from the layout.
        if (item.companyServiceStatus == "2") {
            binding.tvConfirm.text = getString(R.string.renew)
        }
        item.companyServiceDesc?.let {
            binding.webViewConsultant.loadFullScreenHtml(it)
        }
        item.companyAttchServiceDesc?.let {
            binding.webViewOption.loadFullScreenHtml(it)
        }
    }

    private fun initTab() {
        // Fade in the title bar and keep the selected tab in sync with the visible section
        binding.scrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            binding.tabLayout.visibility =
                if (scrollY > 5.px) View.VISIBLE else View.GONE
            // The tab row and the black back icon appear only after scrolling past 5.px, matching
            // the title bar as it turns opaque.
            binding.ivBack.imageTintList = if (scrollY > 5.px) {
                ContextCompat.getColorStateList(context, R.color.black)
            } else {
                ContextCompat.getColorStateList(context, R.color.white)
            }
            // At scrollY equal to 100.px, percent is 0.5 and alpha is 127. Past 200.px, alpha
            // exceeds 255 and is clamped below.
            val percent: Float = scrollY / (200.px).toFloat()
            val alpha: Int = (percent * 255).toInt()
            binding.titleBar.setBackgroundColor(Color.argb(Math.min(alpha, 255), 255, 255, 255))
            // Each section boundary is the section header's top minus the title bar height, so a
            // section counts as visible once its header reaches the bar. Selecting only when the
            // position differs avoids firing redundant tab callbacks on every scroll tick.
            if (scrollY < binding.tvConsultant.top - binding.titleBar.measuredHeight) {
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
        }
        val tabLayout = binding.tabLayout
        // Tab views come from R.array.present. Index 0 starts bold at 17sp to match the tab
        // TabLayout selects first. The tag stores the index for the click handler.
        val titles = tabLayout.resources.getStringArray(R.array.present)
        for (index in titles.indices) {
            val tab = layoutInflater.inflate(
                R.layout.item_tab_present,
                null
            ) as TextView
            tab.apply {
                text = titles[index]
                paint.isFakeBoldText = index == 0
                setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    if (index == 0) 17.0f else 16.0f
                )
                tag = index
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // A click selects its tab and then scrolls to the same offsets the scroll listener
                // uses. When the scroll callback runs, it therefore picks the same tab.
                setOnClickListener {
                    (it.tag as? Int)?.let { position ->
                        if (binding.tabLayout.selectedTabPosition != position) {
                            binding.tabLayout.getTabAt(position)?.select()
                        }
                    }
                    when (it.tag) {
                        1 -> {
                            binding.scrollView.scrollTo(
                                0,
                                binding.tvConsultant.top - binding.titleBar.measuredHeight
                            )
                        }
                        2 -> {
                            binding.scrollView.scrollTo(
                                0,
                                binding.tvOption.top - binding.titleBar.measuredHeight
                            )
                        }
                        0 -> {
                            binding.scrollView.scrollTo(0, 0)
                        }
                    }
                }
            }
            tabLayout.addTab(tabLayout.newTab().setCustomView(tab))
        }
        // Selection styling is applied here rather than in the click handler, so tabs chosen by
        // scrolling are styled too. The selected tab is B33, bold and 17sp; the previous one
        // reverts to B66, regular and 16sp.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            private var prePosition = 0

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                (tab.customView as? TextView)?.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.B33))
                    paint.isFakeBoldText = true
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                prePosition = tab?.position ?: prePosition
                tab ?: return
                (tab.customView as? TextView)?.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.B66))
                    paint.isFakeBoldText = false
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
    }

    companion object {
        /**
         * Adds the singleTop flag through the singleTop extension before starting the activity.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, CompanyPresentActivity::class.java).singleTop())
        }
    }
}
