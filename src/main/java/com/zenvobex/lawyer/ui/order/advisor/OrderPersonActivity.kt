/*
 * Runs the checkout screen for a personal legal-service combo that arrives as a serialized
 * ComboOrder in the intent. It first shows what the intent alone provides, then asks
 * OrderViewModel for the service defaults; when those arrive they fill the address, customer,
 * invoice and coupon sections. Each section row opens another screen through an activity-result
 * launcher, and the entity that comes back is written into the cached defaults object and drawn
 * again, which also sets the id fields that buy() checks. buy() validates those ids and the
 * payment choice, builds a parameter map and passes it to a confirmation popup that calls
 * buyService. Success or failure arrives through the view model's LiveData, either directly or via
 * a PayEvent on LiveDataBus, and leads to a result or cancel screen.
 */
package com.zenvobex.lawyer.ui.order.advisor

import com.zenvobex.lawyer.common.base.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.event.PayEvent
import com.zenvobex.library.common.event.ServiceComboEvent
import com.zenvobex.library.common.extension.appendColor
import com.zenvobex.library.common.extension.appendColorMiddle
import com.zenvobex.library.common.extension.appendScale
import com.zenvobex.library.common.extension.context
import com.zenvobex.library.common.extension.delayEnable
import com.zenvobex.library.common.extension.getColorInt
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import com.zenvobex.lawyer.databinding.ActivityOrderPersonBinding
import com.zenvobex.lawyer.entity.AddressInfo
import com.zenvobex.lawyer.entity.BillInfo
import com.zenvobex.lawyer.entity.ComboDefault
import com.zenvobex.lawyer.entity.ComboOrder
import com.zenvobex.lawyer.entity.CouponInfo
import com.zenvobex.lawyer.entity.CustomerInfo
import com.zenvobex.lawyer.entity.Lawyer
import com.zenvobex.lawyer.popup.ParamMapPopup
import com.zenvobex.lawyer.ui.order.OrderResultActivity
import com.zenvobex.lawyer.ui.order.address.AddressActivity
import com.zenvobex.lawyer.ui.setting.WebViewActivity
import com.zenvobex.lawyer.vm.OrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat

@AndroidEntryPoint
class OrderPersonActivity : BaseActivity(), ViewModelDelegate {
    /**
     * The value of defaultListLiveData acts as the form's cached state: the launchers below change
     * its fields in place instead of posting a new value.
     */
    override val viewModel: OrderViewModel by viewModels()
    override val needInitBasicObserver: Boolean = true
    /**
     * addressId, customerId and billId are changed only by the fill*UI methods. They decide both
     * which section shows as filled and whether buy() continues.
     */
    private var addressId: String? = null
    private var customerId: String? = null
    private var billId: String? = null
    private var coupon: CouponInfo? = null
    /**
     * Computed on every read from the radio buttons; "0" means neither button is checked, and
     * buy() rejects it.
     */
    private val payWay: String
        get() = when {
            binding.rbWechatPay.isChecked -> "1"
            binding.rbAlipay.isChecked -> "2"
            else -> "0"
        }
    /**
     * Read from the intent on every access rather than stored; every use goes through safe calls,
     * so a missing extra gives null results instead of a crash.
     */
    private val comboOrder: ComboOrder?
        get() = intent.getSerializableExtra("EXTRA_KEY") as ComboOrder?

    override fun initUI(savedInstanceState: Bundle?) {
        // fillUI depends only on intent data, so it can run before the defaults requested in
        // initData have returned.
        fillUI()
        initRecyclerView()
        binding.tvConfirm.setOnClickListener { buy() }
        binding.frameAddress.setOnClickListener {
            addressLauncher.launch(AddressActivity.getIntent(this, addressId))
        }
        binding.framePerson.setOnClickListener {
            customerLauncher.launch(
                PersonEditActivity.getIntent(
                    this,
                    viewModel.defaultListLiveData.value?.adviserCustomerInfo,
                    comboOrder?.renew
                )
            )
        }
        binding.frameBill.setOnClickListener {
            // The invoice screen needs the combo price. If the defaults already hold an invoice,
            // the price is set on that same object and it is launched for editing; otherwise a new
            // BillInfo carrying only the price is launched. With no price at all, a failure toast
            // is shown.
            comboOrder?.comboPrice?.price?.let { price ->
                viewModel.defaultListLiveData.value?.adviserInvoiceInfo?.apply {
                    this.price = price
                    billLauncher.launch(this)
                    return@setOnClickListener
                }
                billLauncher.launch(BillInfo(price = price))
                return@setOnClickListener
            }
            toast("信息获取失败，请重试")
        }
        binding.frameCoupon.setOnClickListener {
            // Passes the coupon now applied plus a ComboDefault built only from the service id and
            // the chosen year, or null when there is no combo.
            couponLauncher.launch(CouponChooseActivity.getIntent(this, coupon, comboOrder?.let { ComboDefault(serviceID = it.serviceId, year = it.comboPrice?.year) }))
        }
        binding.tvView.setOnClickListener {
            viewModel.defaultListLiveData.value?.let {
                // Does nothing until the defaults have loaded with a contract path.
                it.contractFilePath?.let { url ->
                    startActivity(WebViewActivity.getIntent(this, url, it.contractFileName, true))
                }
            }
        }
    }

    override fun initData() {
        // Defaults are requested only when the intent carries a service id; without one, every
        // section stays in its unfilled state.
        comboOrder?.serviceId?.let {
            viewModel.getServiceDefault(mapOf("serviceid" to it))
        }
    }

    override fun initObserver() {
        viewModel.defaultListLiveData.observe(this) { fillDefaultUI(it) }
        // Success path: opens the result screen, posts a ServiceComboEvent on the bus, then closes
        // this screen.
        viewModel.orderLiveData.observe(this) {
            toast("购买成功")
            OrderResultActivity.startActivity(this, "RESULT_SERVICE_PERSON", it)
            LiveDataBus.post(ServiceComboEvent("RESULT_SERVICE_COMPANY"))
            finish()
        }
        viewModel.orderFailLiveData.observe(this) {
            OrderPersonCancelActivity.startActivity(this, it)
            finish()
        }
        // Payment results from the bus are sent into the same two LiveData as direct responses, so
        // both paths end in the observers above. Any code other than "FAIL" is handled as success.
        LiveDataBus.toObserve(PayEvent::class.java)
            .observe(this) {
                if (it.code == "FAIL") {
                    viewModel.orderFailLiveData.postValue(it.orderNo)
                } else {
                    viewModel.orderLiveData.postValue(it.orderNo)
                }
            }
    }

    /**
     * Lazy: the first access inflates the layout and calls setContentView, so the first binding
     * use inside initUI is what attaches the view.
     */
    private val binding by lazy {
        ActivityOrderPersonBinding
            .inflate(layoutInflater)
            .also { setContentView(it.root) }
    }
    private var lawyerList: MutableList<String> = ArrayList()

    private val addressLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The address screen returns either the string "SUCCESS" under EXTRA_KEY, which clears
            // the cached address, addressId and the address views, or an AddressInfo to select. A
            // result with neither leaves the state unchanged.
            if (it.data?.getSerializableExtra("EXTRA_KEY") == "SUCCESS") {
                viewModel.defaultListLiveData.value?.adviserAddresInfo = null
                addressId = null
                fillAddressUI(null)
            } else {
                (it.data?.getSerializableExtra("EXTRA_KEY") as? AddressInfo)?.let {
                    viewModel.defaultListLiveData.value?.adviserAddresInfo = it
                    fillAddressUI(it)
                }
            }
        }
    /**
     * Only a CustomerInfo result is applied; any other result leaves the current customer in
     * place.
     */
    private val customerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            (it.data?.getSerializableExtra("EXTRA_KEY") as? CustomerInfo)?.let { customerInfo ->
                viewModel.defaultListLiveData.value?.adviserCustomerInfo = customerInfo
                fillCustomerUI(customerInfo)
            }
        }
    /**
     * A null result from BillPersonActivity.Contract leaves the invoice section untouched.
     */
    private val billLauncher =
        registerForActivityResult(BillPersonActivity.Contract()) {
            it?.let { billInfo ->
                viewModel.defaultListLiveData.value?.adviserInvoiceInfo = billInfo
                fillBillUI(billInfo)
            }
        }
    private val couponLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK is handled. An OK result without a coupon extra passes null, which
            // clears the coupon and resets the price to the full total.
            if (it.resultCode == RESULT_OK) {
                fillCouponUI(it.data?.getSerializableExtra("EXTRA_KEY") as CouponInfo?)
            }
        }

    private val mAdapter =
        object : BaseQuickAdapter<Lawyer, BaseViewHolder>(R.layout.item_order_lawyer, null) {
            override fun convert(
                holder: BaseViewHolder,
                item: Lawyer,
            ) {
                holder.setText(R.id.tvName, item.name)
                    .setText(R.id.tvProfession, item.tag)
                    .setText(R.id.tvDesc, getType(item.caseTypes))
            }

            // Adds each case type followed by a separator after the two-character prefix, then
            // drops the last separator. For example, ["A","B"] becomes "擅长A、B、" and then "擅长A、B".
            // The length > 2 check relies on that prefix length, so a null or empty list leaves
            // only the prefix.
            private fun getType(list: List<String>?): String {
                val stringBuilder = StringBuilder("擅长")
                list?.forEach { s ->
                    stringBuilder.append(s + "、")
                }
                stringBuilder.apply {
                    if (this.length > 2) this.deleteCharAt(length - 1)
                }
                return stringBuilder.toString()
            }
        }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = mAdapter
    }

    private val price: String
        get() {
            var total = 0.0
            comboOrder?.comboOption?.forEach {
                it.price?.let { p ->
                    total += p.toDouble()
                }
            }
            comboOrder?.comboPrice?.price?.let {
                total += it.toDouble()
            }
            comboOrder?.lawyer?.price?.let {
                total += it.toDouble()
            }
            return DecimalFormat("###################.##").format(total)
        }

    private fun fillUI() {
        // Both price views start at the full total; only tvPrice is later replaced by a coupon
        // discount.
        binding.tvPriceAdvisor.text =
            getString(R.string.price).appendScale(1.25f, price)
        binding.tvView.text =
            "查看".appendColor(
                ContextCompat.getColor(context, R.color.BL84),
                1f,
                "《私人法律服务合同》"
            )
        binding.tvPrice.text = getString(R.string.price).appendScale(1.25f, price)
        binding.tvDuration.text = comboOrder?.comboPrice?.yearDesc
        // joinToString separates titles with ", ". With no options, the text becomes a placeholder
        // and the option group is hidden.
        val option = comboOrder?.comboOption?.joinToString { it.title.toString() }
        binding.tvOption.text = if (option.isNullOrEmpty()) "无" else option
        binding.gOption.visibility = if (option.isNullOrEmpty()) View.GONE else View.VISIBLE
        val lawyer = comboOrder?.lawyer
        // With no appointed lawyer, both lawyer views are hidden, so the fallback text set below
        // is never visible.
        binding.tvTypeN.visibility = if (lawyer == null) View.GONE else View.VISIBLE
        binding.tvType.visibility = if (lawyer == null) View.GONE else View.VISIBLE
        binding.tvType.text =
            if (lawyer == null) "平台分配" else lawyer.name + lawyer.tag
    }

    private fun fillDefaultUI(item: ComboDefault) {
        // The contract name from the defaults replaces the fixed title set in fillUI; when it is
        // absent, the earlier text stays.
        item.contractFileName?.let {
            binding.tvView.text =
                "查看".appendColor(
                    ContextCompat.getColor(context, R.color.BL84),
                    1f,
                    it
                )
        }
        fillAddressUI(item.adviserAddresInfo)
        fillCustomerUI(item.adviserCustomerInfo)
        fillBillUI(item.adviserInvoiceInfo)
        // Flags "1" and "3" each get their own message, and any other flag gets a generic one.
        // Flag "2" hides the arrow and replaces the row's listener with an empty one, so the
        // coupon chooser can no longer be opened.
        binding.tvCouponUnfilled.text = when {
            item.couponFlag == "1" -> "有可使用优惠券"
            item.couponFlag == "3" -> "无可使用优惠券"
            else -> "无优惠券"
        }
        binding.ivCouponArrow.visibility = if (item.couponFlag != "2") View.VISIBLE else View.GONE
        if (item.couponFlag == "2") {
            binding.frameCoupon.setOnClickListener { }
        }
    }

    private fun fillAddressUI(item: AddressInfo?) {
        // A null item keeps the previous addressId and texts, so visibility follows the last known
        // id. The unfilled group is always the inverse of the filled group; the customer and
        // invoice methods below follow the same pattern.
        item?.let {
            addressId = it.id
            binding.tvName.text = "${it.name}  ${it.mobile}"
            binding.tvAddress.text = it.specificAddress
        }
        binding.gAddress.visibility = if (addressId.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.gAddressUnfilled.visibility =
            if (binding.gAddress.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    private fun fillCustomerUI(item: CustomerInfo?) {
        item?.let {
            customerId = it.id
            binding.tvCompanyName.text = it.name.toString()
            binding.tvCode.text = it.idCard.toString()
            binding.tvLegal.text = it.wechatNo.toString()
        }
        binding.gCompany.visibility =
            if (customerId.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.gCompanyUnfilled.visibility =
            if (binding.gCompany.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    private fun fillBillUI(item: BillInfo?) {
        item?.let {
            billId = it.id
            binding.tvBillName.text = it.title
            // invoiceType "2" gets one label; every other value, including null, gets the other.
            binding.tvBillType.text = if (it.invoiceType == "2") "专用" else "普通"
        }
        binding.gBill.visibility = if (billId.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.gBillUnfilled.visibility =
            if (binding.gBill.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    private fun fillCouponUI(item: CouponInfo?) {
        coupon = item
        binding.gCoupon.visibility = if (coupon != null) View.VISIBLE else View.GONE
        binding.gCouponUnfilled.visibility =
            if (binding.gCoupon.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        binding.tvCoupon.text = "优惠劵-${item?.title.toString()}"
        // Shows the coupon's discountPrice when present, otherwise the recomputed total.
        binding.tvPrice.text =
            getString(R.string.price).appendScale(1.25f, item?.discountPrice ?: price)
    }

    /**
     * Created on the first buy; its callback receives the parameter map and forwards it, together
     * with this activity, to buyService.
     */
    private val tipsPopup: ParamMapPopup by lazy {
        ParamMapPopup(this) { map -> viewModel.buyService(map, this) }
    }

    /**
     * Checks run in order (address, customer, invoice, payment), and the first missing one shows a
     * toast and stops.
     */
    private fun buy() {
        if (addressId.isNullOrEmpty()) {
            toast("请填写地址")
            return
        }
        if (customerId.isNullOrEmpty()) {
            toast("请填写客户信息")
            return
        }
        if (billId.isNullOrEmpty()) {
            toast("请填写发票信息")
            return
        }
        if (payWay == "0") {
            toast("请选择支付方式")
            return
        }
        val year = comboOrder?.comboPrice?.year
        // Values may be null; serviceid and year come straight from the possibly absent combo.
        val params = hashMapOf(
            "serviceid" to comboOrder?.serviceId,
            "year" to year,
            "addresid" to addressId,
            "invoiceid" to billId,
            "customerid" to customerId,
            "payway" to payWay
        )
        comboOrder?.let {
            it.comboOption?.let { option ->
                if (option.size > 0) {
                    // Adds a comma after each option id, then cuts the last one, so ids 3 and 7
                    // give "3,7". The size check guarantees there is a comma to remove.
                    val stringBuilder = StringBuilder()
                    option.forEach { o -> stringBuilder.append("${o.id},") }
                    params["optionalServiceids"] =
                        stringBuilder.substring(0, stringBuilder.length - 1)
                }
            }
        }

        // A list's toString gives "[a, b]"; removing the brackets leaves "a, b", which has a space
        // after each comma, unlike the option ids.
        if (lawyerList.size > 0) {
            val str = lawyerList.toString()
            params["expectLawyerids"] = str.substring(1, str.length - 1)
        }
        // Lawyer and coupon ids are added only when present, so those keys are otherwise missing
        // from the map.
        comboOrder?.lawyer?.id?.let { params["appointLawyerid"] = it }
        coupon?.id?.let { params["couponid"] = it }
        // The agreement text names the loaded contract, or the default title if there is none. The
        // popup keeps the map and returns it through the callback when confirmed.
        tipsPopup.setContent(
            "支付即视为您已同意".appendColorMiddle(
                getColorInt(R.color.BL84),
                viewModel.defaultListLiveData.value?.contractFileName
                    ?: "《私人法律服务合同》",
                "内容。"
            ), params as Map<String, String>
        )
            .showPopupWindow()
        binding.tvConfirm.delayEnable()
    }

    companion object {
        /**
         * The combo is stored under EXTRA_KEY, which the comboOrder getter reads back.
         */
        fun startActivity(
            context: Context,
            comboOrder: ComboOrder,
        ) {
            val intent =
                Intent(context, OrderPersonActivity::class.java)
                    .singleTop()
            intent.putExtra("EXTRA_KEY", comboOrder)
            context.startActivity(intent)
        }
    }
}
