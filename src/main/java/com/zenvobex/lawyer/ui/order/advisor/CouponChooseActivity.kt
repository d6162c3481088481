/*
 * Lets the user pick one usable coupon and returns it to the caller as a result. The ComboDefault
 * extra drives a chooseCoupon request; the observer fills a selectable list and a read-only list
 * of unusable coupons, preselecting the coupon passed in. Leaving with coupons listed but none
 * chosen asks for confirmation first.
 */
package com.zenvobex.lawyer.ui.order.advisor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityCouponChooseBinding
import com.zenvobex.lawyer.entity.ComboDefault
import com.zenvobex.lawyer.entity.CouponInfo
import com.zenvobex.lawyer.popup.TipsPopupWindow
import com.zenvobex.lawyer.vm.OrderViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CouponChooseActivity : BaseActivity(), ViewModelDelegate {
    companion object {
        /**
         * The coupon and default getters read these extras back, so the keys used here must match
         * theirs.
         */
        fun getIntent(context: Context, coupon: CouponInfo?, cd: ComboDefault?): Intent {
            val intent = Intent(context, CouponChooseActivity::class.java)
            intent.putExtra("EXTRA_KEY", coupon)
            intent.putExtra("EXTRA_KEY_SECOND", cd)
            return intent
        }
    }

    private val binding by lazy { ActivityCouponChooseBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    private val mAdapter = CouponAdapter(R.layout.item_coupon_list)
    private val unavailableAdapter = UnavailableCouponAdapter(R.layout.item_coupon_list)
    private val coupon: CouponInfo?
        get() = intent.getSerializableExtra("EXTRA_KEY") as? CouponInfo
    private val default: ComboDefault?
        get() = intent.getSerializableExtra("EXTRA_KEY_SECOND") as? ComboDefault
    override val viewModel: OrderViewModel by viewModels()
    override val needInitBasicObserver = true

    override fun initUI(savedInstanceState: Bundle?) {
        binding.tvConfirm.setOnClickListener { finishActivity() }
        initRecyclerView()
    }

    override fun onBackPressed() {
        // Leaving by back without a selection asks first; unlike finishActivity, no "COUPON" tag
        // is passed here.
        if (mAdapter.selected == -1) {
            popupTips.setContent("您还未选择优惠券，确定离开吗？").showPopupWindow()
        } else {
            super.onBackPressed()
        }
    }

    private fun finishActivity() {
        // With an empty list there is nothing to return, so the screen finishes without setting a
        // result. Otherwise a missing selection goes through the popup first.
        if (mAdapter.data.size > 0) {
            if (mAdapter.selected == -1) {
                popupTips.setContent("您还未选择优惠券，确定离开吗？", "COUPON").showPopupWindow()
                return
            } else {
                setIntent()
            }
        }
        finish()
    }

    /**
     * No-argument helper, separate from Activity.setIntent(Intent). The coupon is attached only
     * when one is chosen, so a confirmed empty choice returns RESULT_OK without the extra.
     */
    fun setIntent() {
        val intent = Intent()
        if (mAdapter.selected != -1) {
            intent.putExtra("EXTRA_KEY", mAdapter.data[mAdapter.selected])
        }
        setResult(RESULT_OK, intent)
    }

    private fun initRecyclerView() {
        val recyclerView = binding.recyclerView
        mAdapter.setOnItemClickListener { _, _, position ->
            val pos = mAdapter.selected
            mAdapter.selected = if (mAdapter.selected == position) -1 else position //当前选中的和之前选中的相同时不做选中操作
            mAdapter.notifyItemChanged(pos)
            mAdapter.notifyItemChanged(mAdapter.selected)
        }
        recyclerView.adapter = mAdapter
        binding.rvUnavailable.adapter = unavailableAdapter
    }

    override fun initData() {
        default?.let {
            val params = hashMapOf(
                "orderType" to "1",
                "serviceid" to it.serviceID,
                "year" to it.year
            )
            // Nothing is requested when the ComboDefault extra is missing, so both lists stay
            // empty.
            viewModel.chooseCoupon(params as Map<String, String>)
        }
    }

    override fun initObserver() {
        viewModel.couponLiveData.observe(this) {
            // Preselects the passed-in coupon by matching id, before setNewInstance, so the first
            // bind already shows the mark. If no id matches, selected keeps its previous value.
            coupon?.let { couponInfo ->
                it.chooseCouponList?.forEachIndexed { index, couponInfo1 ->
                    if (couponInfo1.id == couponInfo.id) {
                        mAdapter.selected = index
                    }
                }
            }
            mAdapter.setNewInstance(it.chooseCouponList?.toMutableList())
            unavailableAdapter.setNewInstance(it.disabledCouponList?.toMutableList())
            binding.tvUnavailableN.visibility = if (it.disabledCouponList.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    private val popupTips: TipsPopupWindow by lazy {
        // Shared by back and confirm. When the callback's argument is "COUPON", the result is
        // recorded before finishing; any other value just finishes.
        TipsPopupWindow(this) {
            when (it) {
                "COUPON" -> setIntent()
            }
            finish()
        }
    }
}
