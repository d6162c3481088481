/*
 * Runs a multi-step materials form for one service. The service id comes from the launch intent
 * and is sent to the view model. When the check result arrives, a step strip (RecyclerView) gets
 * one placeholder row per question page, and a non-swipeable ViewPager2 gets one MaterialFragment
 * per page. currentPage is the cursor they share: it decides how each step is tinted and which
 * pager item is shown, and only fillUI, nextPage and lastPage change it. A save result either
 * finishes the screen with a success event or moves forward one page.
 */
package com.zenvobex.lawyer.ui.service.company

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityCompanyMaterialBinding
import com.zenvobex.lawyer.entity.CheckPageInfo
import com.zenvobex.lawyer.entity.CheckResult
import com.zenvobex.lawyer.popup.TipsPopupSingle
import com.zenvobex.lawyer.vm.ServiceViewModel
import com.zenvobex.library.common.event.LaunchServiceEvent
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.extension.screenWidth
import com.zenvobex.library.common.extension.px
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import com.zenvobex.library.common.widget.DashView
import dagger.hilt.android.AndroidEntryPoint

/**
 * 公司 - 材料
 */
@AndroidEntryPoint
class CompanyMaterialActivity : BaseActivity(), ViewModelDelegate {

    override val viewModel: ServiceViewModel by viewModels()
    override val needInitBasicObserver = true

    private val binding by lazy { ActivityCompanyMaterialBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    // 当前页面 , 默认从第一页开始
    private var currentPage = 0
    private val id: String?
        get() = intent.getStringExtra("EXTRA_KEY")
    /**
     * The width left for the step strip after a fixed 125 dp-converted margin; the dash widths
     * below divide it.
     */
    private val itemWidth: Int
        get() {
            return screenWidth - 125.px
        }

    companion object {

        /**
         * singleTop launch; the id is stored under the same key the id getter reads.
         */
        fun startActivity(context: Context, id: String) {
            context.startActivity(Intent(context, CompanyMaterialActivity::class.java).singleTop().apply {
                putExtra("EXTRA_KEY", id)
            })
        }
    }

    override fun initUI(savedInstanceState: Bundle?) {
        // Reading the lazy binding inflates the layout and calls setContentView before the list
        // adapter is attached.
        binding

        initRecyclerView()
    }

    private val mAdapter: BaseQuickAdapter<String, BaseViewHolder> =
            object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_step) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    (holder.setText(R.id.tvStep, (holder.layoutPosition + 1).toString())
                            .setGone(R.id.dashView, holder.layoutPosition == 0)
                            .getView<View>(R.id.tvStep) as TextView).apply {
                        // Steps after currentPage use B99, while the current and earlier steps use
                        // BL11; the dash on the same row follows the same rule.
                        backgroundTintList = if (holder.layoutPosition > currentPage) {
                            ContextCompat.getColorStateList(context, R.color.B99)
                        } else {
                            ContextCompat.getColorStateList(context, R.color.BL11)
                        }
                    }
                    holder.getView<DashView>(R.id.dashView).apply {
                        // 最多同时显示 5 步，虚线宽度按间隔数平分
                        val count = (if (itemCount >= 5) 4 else itemCount - 1).coerceAtLeast(1)
                        layoutParams.width = itemWidth / count - 35.px
                        lineColor = if (holder.layoutPosition > currentPage) {
                            ContextCompat.getColor(context, R.color.B99)
                        } else {
                            ContextCompat.getColor(context, R.color.BL11)
                        }
                    }
                }
            }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = mAdapter
    }

    private val popupTips: TipsPopupSingle by lazy {
        TipsPopupSingle(this) {

        }
    }

    private fun fillUI(result: CheckResult) {
        result.superiorQuestion?.let { list -> // 填充列表
            val pages = mutableListOf<String>()
            // Rows carry no data; the adapter only uses each row's position.
            for (i in list.indices) {
                pages.add("")
            }
            // 初始化当前页码，此处-1
            currentPage = result.page - 1
            // 添加数据
            mAdapter.setNewInstance(pages)
            // Once past the five steps that fit, the strip scrolls so the current step is visible.
            if (result.page > 5) {
                binding.recyclerView.scrollToPosition(result.page)
            }
        }
        initViewPage(result.superiorQuestion) // 填充视图页面
        result.fillInDesc?.let { str ->
            popupTips.setContentHtml(str).showPopupWindow()
        }
    }

    private fun initViewPage(page: List<CheckPageInfo>?) {
        binding.viewPager.apply {
            // Swiping is off, so pages change only through nextPage and lastPage.
            isUserInputEnabled = false
            adapter = object : FragmentStateAdapter(this@CompanyMaterialActivity) {

                override fun getItemCount(): Int {
                    return page?.size ?: 0
                }

                override fun createFragment(position: Int): Fragment {
                    // The last fragment is flagged, so with 4 pages only position 3 gets true.
                    return MaterialFragment.newInstance(page?.get(position), position == itemCount - 1)
                }
            }
            // Every page stays alive. A null list falls back to 5, and an empty list would give 0,
            // which ViewPager2 rejects, so the value is raised to 1.
            offscreenPageLimit = (page?.size ?: 5).coerceAtLeast(1)
            // Opens the pager on the page the result reported.
            currentItem = currentPage
        }
    }

    override fun initData() {
        id?.let {
            // 根据服务id, 查询材料步骤
            viewModel.getCheckInfo(it)
        }
    }

    override fun initObserver() {
        // Hands the id to the view model before any save result can arrive.
        viewModel.serviceId = id

        viewModel.checkLiveData.observe(this) {
            fillUI(it)
        }
        // true means the final submit succeeded; false means the current page was saved, so the
        // form advances.
        viewModel.saveLiveData.observe(this) { isSubmit ->
            if (isSubmit) {
                toast("提交成功")
                LiveDataBus.post(LaunchServiceEvent(true))
                finish()
            } else {
                nextPage()
            }
        }
    }

    fun nextPage() {
        // Does nothing until initViewPage has set an adapter.
        val count = binding.viewPager.adapter?.itemCount ?: return
        if (currentPage < count) {
            currentPage += 1
            binding.viewPager.currentItem = currentPage
            // Only the step that just became current is redrawn, which turns it to BL11.
            mAdapter.notifyItemChanged(currentPage)
            binding.recyclerView.scrollToPosition(currentPage)
        }
    }

    fun lastPage() {
        if (currentPage > 0) {
            currentPage -= 1
            binding.viewPager.currentItem = currentPage
            // Redraws the step just left; it now lies after currentPage, so it turns grey.
            mAdapter.notifyItemChanged(currentPage + 1)
            binding.recyclerView.scrollToPosition(currentPage)
        }
    }
}
