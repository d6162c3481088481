/*
 * Runs the checkout screen for buying a company legal-service combo passed in through the intent,
 * and places the order. The server's defaults for that service arrive in
 * viewModel.defaultListLiveData and fill the address, company, invoice, coupon and contract rows.
 * Each row opens a picker through an activity-result launcher, and every result goes through a
 * fill*UI method. That method keeps the chosen id in a field and toggles the filled or unfilled
 * view group. buy() checks those ids, sends the order, and then leaves for the success or cancel
 * screen according to the view model's result LiveData or a PayEvent.
 */
package com.zenvobex.lawyer.ui.order.advisor

import android.app.Activity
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
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.event.PayEvent
import com.zenvobex.library.common.event.ServiceComboEvent
import com.zenvobex.library.common.extension.appendColor
import com.zenvobex.library.common.extension.appendScale
import com.zenvobex.library.common.extension.context
import com.zenvobex.library.common.extension.delayEnable
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import com.zenvobex.lawyer.databinding.ActivityOrderCompanyBinding
import com.zenvobex.lawyer.entity.AddressInfo
import com.zenvobex.lawyer.entity.BillInfo
import com.zenvobex.lawyer.entity.ComboDefault
import com.zenvobex.lawyer.entity.ComboOrder
import com.zenvobex.lawyer.entity.CouponInfo
import com.zenvobex.lawyer.entity.CustomerInfo
import com.zenvobex.lawyer.entity.Lawyer
import com.zenvobex.lawyer.ui.order.OrderResultActivity
import com.zenvobex.lawyer.ui.order.address.AddressActivity
import com.zenvobex.lawyer.ui.setting.WebViewActivity
import com.zenvobex.lawyer.vm.OrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat

@AndroidEntryPoint
class OrderCompanyActivity : BaseActivity(),
    ViewModelDelegate {

    override val viewModel: OrderViewModel by viewModels()
    // Inflates the layout on first access and sets it as the content view
    private val binding: ActivityOrderCompanyBinding by lazy {
        ActivityOrderCompanyBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    override val needInitBasicObserver: Boolean = true
    /**
     * Read from the intent in initObserver, so fillUI, initData and the click handlers see it only
     * after that call has stored it.
     */
    private var comboOrder: ComboOrder? = null     //购买时填入的值
    /**
     * customerId, billId and addressId are set only by the fill*UI methods (addressId is also
     * cleared by addressLauncher); buy() refuses to order while any of them is null or empty.
     */
    private var customerId: String? = null
    private var billId: String? = null
    private var addressId: String? = null
    /**
     * Ids of the chosen lawyers, rebuilt by fillLawyerUI and handed back to the lawyer picker as
     * the current selection.
     */
    private var lawyerList = mutableListOf<String>()    //期望人员id
    private var coupon: CouponInfo? = null  //优惠券

    companion object {
        /**
         * The combo is passed as a serializable extra under "EXTRA_KEY", the same key initObserver
         * reads it back from.
         */
        fun startActivity(context: Context, comboOrder: ComboOrder) {
            val intent = Intent(context, OrderCompanyActivity::class.java).singleTop()
            intent.putExtra("EXTRA_KEY", comboOrder)
            context.startActivity(intent)
        }
    }

    override fun initUI(savedInstanceState: Bundle?) {
        fillUI()
        initRecyclerView()

        binding.tvConfirm.setOnClickListener {
            buy()
        }
        binding.frameAddress.setOnClickListener {
            addressLauncher.launch(AddressActivity.getIntent(this, addressId))
        }
        binding.frameCompany.setOnClickListener {
            // Renewals (renew == "1") keep the company info fixed, so the tap is ignored;
            // fillArrowUI hides the arrow to match.
            if (comboOrder?.renew == "1") return@setOnClickListener
            customerLauncher.launch(viewModel.defaultListLiveData.value?.adviserCustomerInfo)
        }
        binding.frameBill.setOnClickListener {
            if (comboOrder?.renew == "1") return@setOnClickListener
            // The invoice screen needs the combo price, so the tap stops with a toast when it is
            // missing.
            val price = comboOrder?.comboPrice?.price ?: return@setOnClickListener toast("信息获取失败，请重试")
            val billInfo = viewModel.defaultListLiveData.value?.adviserInvoiceInfo
            if (billInfo != null) {
                // Writes the price into the existing invoice object held by the LiveData value,
                // rather than into a copy.
                billInfo.price = price
                billLauncher.launch(billInfo)
            } else {
                billLauncher.launch(BillInfo(price = price))
            }
        }
        binding.frameLawyer.setOnClickListener {
            lawyerLauncher.launch(lawyerList)
        }
        binding.frameCoupon.setOnClickListener {
            // The chooser gets the current coupon and a ComboDefault holding only the service id
            // and year; that argument is null when there is no combo.
            couponLauncher.launch(CouponChooseActivity.getIntent(this, coupon, comboOrder?.let { ComboDefault(serviceID = it.serviceId, year = it.comboPrice?.year) }))
        }
        binding.tvView.setOnClickListener {
            // Does nothing until the defaults have loaded a contract file path.
            val contractFile = viewModel.defaultListLiveData.value?.contractFilePath ?: return@setOnClickListener
            startActivity(WebViewActivity.getIntent(this, contractFile, viewModel.defaultListLiveData.value?.contractFileName, true))
        }
    }

    override fun initData() {
        // Defaults are requested only when the combo carries a service id; otherwise the rows stay
        // in their unfilled state.
        comboOrder?.serviceId?.let {
            viewModel.getServiceDefault(mapOf("serviceid" to it))
        }
    }

    override fun initObserver() {
        comboOrder = intent.getSerializableExtra("EXTRA_KEY") as ComboOrder?
        //信息初始化
        viewModel.defaultListLiveData.observe(this) {
            fillDefaultUI(it)
        }
        viewModel.orderLiveData.observe(this) {
            toast("购买成功")
            OrderResultActivity.startActivity(this, "RESULT_SERVICE_COMPANY")
            // Posts a ServiceComboEvent, then finishes, so this screen leaves the back stack after
            // the result screen opens.
            LiveDataBus.post(ServiceComboEvent("RESULT_SERVICE_COMPANY"))
            finish()
        }
        viewModel.orderFailLiveData.observe(this) {
            OrderCompanyCancelActivity.startActivity(this, it)
            finish()
        }

        // A PayEvent with code "FAIL" is routed to the failure LiveData and every other code to
        // the success LiveData, so both the view model and the payment event lead to the same two
        // exits.
        LiveDataBus.toObserve(PayEvent::class.java).observe(this) { event ->
            if (event.code == "FAIL") {
                viewModel.orderFailLiveData.postValue(event.orderNo)
            } else {
                viewModel.orderLiveData.postValue(event.orderNo)
            }
        }

    }

    /*****************************************************************************************
     *****************************************Launcher***************************************
     *****************************************************************************************/

    private val addressLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A "SUCCESS" string result clears the stored address and its id before
            // fillAddressUI(null). This order matters: fillAddressUI keeps the old id when given
            // null, so skipping the clear would leave the address shown.
            if (it.data?.getSerializableExtra("EXTRA_KEY") == "SUCCESS") {
                viewModel.defaultListLiveData.value?.adviserAddresInfo = null
                addressId = null
                fillAddressUI(null)
            } else if (it.data?.getSerializableExtra("EXTRA_KEY") is AddressInfo) {
                val addressInfo = it.data?.getSerializableExtra("EXTRA_KEY") as AddressInfo
                viewModel.defaultListLiveData.value?.adviserAddresInfo = addressInfo
                fillAddressUI(addressInfo)
            }
        }

    private val customerLauncher =
        registerForActivityResult(CompanyEditActivity.Contract()) {
            // A null result (picker cancelled) keeps the current customer info.
            if (it != null) {
                viewModel.defaultListLiveData.value?.adviserCustomerInfo = it
                fillCustomerUI(it)
            }
        }

    private val billLauncher =
        registerForActivityResult(BillActivity.Contract()) {
            if (it != null) {
                viewModel.defaultListLiveData.value?.adviserInvoiceInfo = it
                fillBillUI(it)
            }
        }

    private val lawyerLauncher =
        registerForActivityResult(TeamworkLawyerActivity.Contract()) {
            // The lawyer list is replaced only on a non-null result; an empty list still clears
            // the selection in fillLawyerUI.
            if (it != null) fillLawyerUI(it.toMutableList())
        }

    private val couponLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK changes the coupon; an OK result without a coupon extra passes null
            // and clears it.
            if (it.resultCode == Activity.RESULT_OK) {
                fillCouponUI(it.data?.getSerializableExtra("EXTRA_KEY") as CouponInfo?)
            }
        }

    /*****************************************************************************************
     *****************************************Recycler****************************************
     *****************************************************************************************/

    private fun initRecyclerView() {
        val recyclerView = binding.recyclerView
        // Tapping any selected lawyer row reopens the lawyer picker through the frame's click
        // handler.
        mAdapter.setOnItemClickListener { _, _, _ ->
            binding.frameLawyer.performClick()
        }
        recyclerView.adapter = mAdapter
    }

    private val mAdapter =
        object : BaseQuickAdapter<Lawyer, BaseViewHolder>(R.layout.item_order_lawyer) {

            override fun convert(holder: BaseViewHolder, item: Lawyer) {
                holder.setText(R.id.tvName, item.name)
                    .setText(R.id.tvProfession, item.tag)
                    .setText(R.id.tvDesc, getType(item.caseTypes))
            }

            // Builds "擅长" followed by each case type and a "、", then drops the last character if
            // anything was added. For ["a", "b"] this gives "擅长a、b、" and then "擅长a、b"; for an
            // empty or null list the length stays 2, so the result is just "擅长".
            fun getType(list: List<String>?): String {
                val stringBuilder = StringBuilder("擅长")
                list?.forEach {
                    stringBuilder.append(it + "、")
                }
                if (stringBuilder.length > 2)
                    stringBuilder.deleteCharAt(stringBuilder.length - 1)
                return stringBuilder.toString()
            }
        }

    /*****************************************************************************************
     ***************************************ViewInit******************************************
     *****************************************************************************************/

    private fun getPayWay(): String {
        return when {
            // Wechat maps to "1" and Alipay to "2"; "0" means no method is checked, and buy()
            // rejects that.
            binding.rbWechatPay.isChecked -> "1"
            binding.rbAlipay.isChecked -> "2"
            else -> "0"
        }
    }

    /**
     * Adds every optional item's price to the base combo price, treating missing prices as 0.
     */
    private fun getPrice(): String {
        var price = 0.0
        comboOrder?.comboOption?.forEach {
            price += it.price?.toDouble() ?: 0.0
        }
        price += comboOrder?.comboPrice?.price?.toDouble() ?: 0.0
        // Prints at most two decimals and no trailing zeros: options 50.5 plus base 100 give
        // "150.5", and a base of 200 alone gives "200". Extra digits are rounded by
        // DecimalFormat's default half-even mode.
        val df = DecimalFormat("###################.##")
        return df.format(price)
    }

    private fun fillUI() {
        //联系顾问
        binding.tvPriceAdvisor.text = getString(R.string.price).appendScale(1.25f, getPrice())
        //合同模板
        binding.tvView.text = "查看".appendColor(
            ContextCompat.getColor(context, R.color.BL84), 1f, "《企业法律服务合同》"
        )
        //订单信息
        binding.tvPrice.text = getString(R.string.price).appendScale(1.25f, getPrice())
        binding.tvDuration.text = comboOrder?.comboPrice?.yearDesc
        binding.tvType.text = comboOrder?.typeName
        // Optional items are joined with ", " by their titles, and "无" is shown when there are
        // none.
        val option = comboOrder?.comboOption?.joinToString { it.title.toString() }
        binding.tvOption.text = if (option.isNullOrEmpty()) "无" else option
        fillArrowUI()
    }

    private fun fillArrowUI() {
        // Nothing here shows the arrows again, so a non-renewal order keeps whatever visibility
        // the layout gives them.
        if (comboOrder?.renew == "1") {
            binding.ivBillArrow.visibility = View.GONE
            binding.ivInfoArrow.visibility = View.GONE
        }
    }

    /**
     * Runs on each defaults update and overwrites the address, company and invoice rows with the
     * server values. Choices made earlier through the pickers survive only because those launchers
     * also wrote them into this same LiveData value.
     */
    private fun fillDefaultUI(item: ComboDefault) {
        //合同模板
        item.contractFileName?.let {
            binding.tvView.text = "查看".appendColor(
                ContextCompat.getColor(context, R.color.BL84), 1f, it
            )
        }
        fillAddressUI(item.adviserAddresInfo)
        fillCustomerUI(item.adviserCustomerInfo)
        fillBillUI(item.adviserInvoiceInfo)

        //优惠券
        binding.tvCouponUnfilled.text = when {
            item.couponFlag == "1" -> "有可使用优惠券"
            item.couponFlag == "3" -> "无可使用优惠券"
            else -> "无优惠券"
        }
        binding.ivCouponArrow.visibility = if (item.couponFlag == "2") View.GONE else View.VISIBLE
        // For flag "2" the coupon row's click handler is replaced with an empty one and its arrow
        // hidden, so no coupon can be picked.
        if (item.couponFlag == "2") {
            binding.frameCoupon.setOnClickListener { }
        }
    }

    /*****************************************************************************************
     *******************************************Data******************************************
     ***************************************************************************************/

    private fun fillAddressUI(item: AddressInfo?) {
        // A null item leaves the previous addressId in place; visibility is decided by addressId,
        // not by the item passed in.
        item?.let {
            addressId = it.id
            binding.tvName.text = it.name + "  " + it.mobile
            binding.tvAddress.text = it.specificAddress
        }
        // Exactly one of the filled and unfilled address groups is visible, always the opposite of
        // each other.
        binding.gAddress.visibility = if (addressId.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.gAddressUnfilled.visibility =
            if (binding.gAddress.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    private fun fillCustomerUI(item: CustomerInfo?) {
        // The customer row follows the same rule: the id kept in the field, not the argument,
        // decides which group is visible.
        item?.let {
            customerId = item.id
            binding.tvCompanyName.text = item.companyName.toString()
            binding.tvContact.text = item.name.toString()
        }
        binding.gCompany.visibility = if (customerId.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.gCompanyUnfilled.visibility =
            if (binding.gCompany.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    private fun fillBillUI(item: BillInfo?) {
        item?.let {
            billId = it.id
            binding.tvBillName.text = it.title
            // invoiceType "2" shows as a special invoice with its tax number; every other type
            // shows as ordinary, with "无" in the tax field.
            binding.tvBillType.text = if (it.invoiceType == "2") "专用" else "普通"
            binding.tvTax.text = if (it.invoiceType == "2") it.taxNo else "无"
        }
        binding.gBill.visibility = if (billId.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.gBillUnfilled.visibility = if (binding.gBill.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    private fun fillLawyerUI(list: MutableList<Lawyer>?) {
        lawyerList.clear()
        // Lawyers without an id are left out of lawyerList but still go to the adapter, so a list
        // of only id-less lawyers hides the recycler view.
        list?.forEach {
            it.id?.let { id ->
                lawyerList.add(id)
            }
        }
        mAdapter.setNewInstance(list)
        binding.recyclerView.visibility =
            if (lawyerList.size > 0) View.VISIBLE else View.GONE
        binding.gLawyerUnfilled.visibility = if (binding.recyclerView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    private fun fillCouponUI(item: CouponInfo?) {
        // Stores the coupon used by buy() and by the next chooser launch; a null coupon shows the
        // unfilled coupon group.
        coupon = item
        binding.gCoupon.visibility = if (coupon == null) View.GONE else View.VISIBLE
        binding.gCouponUnfilled.visibility =
            if (binding.gCoupon.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        binding.tvCoupon.text = "优惠劵-" + item?.title
        // The coupon's discountPrice, when present, replaces the computed total on the order-info
        // price; tvPriceAdvisor keeps the undiscounted total.
        val price = item?.discountPrice ?: getPrice()
        binding.tvPrice.text = getString(R.string.price).appendScale(1.25f, price)
    }

    /*****************************************************************************************
     ****************************************API*********************************************
     *****************************************************************************************/

    private fun buy() {
        // The checks run in a fixed order (address, customer, invoice, pay method), and only the
        // first missing item is reported.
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
        if (getPayWay() == "0") {
            toast("请选择支付方式")
            return
        }

        // serviceid and year may be null here when comboOrder is absent; all values are sent as
        // they are to buyService.
        val params = hashMapOf(
            "serviceid" to comboOrder?.serviceId,
            "year" to comboOrder?.comboPrice?.year,
            "addresid" to addressId,
            "invoiceid" to billId,
            "customerid" to customerId,
            "payway" to getPayWay()
        )
        comboOrder?.let {
            // Optional service ids are joined with commas and the trailing comma is cut off: ids
            // "3" and "7" become "3,7".
            it.comboOption?.let { option ->
                if (option.size > 0) {
                    val stringBuilder = StringBuilder()
                    option.forEach {
                        stringBuilder.append(it.id + ",")
                    }
                    params["optionalServiceids"] =
                        stringBuilder.substring(0, stringBuilder.length - 1)
                }
            }
        }
        if (lawyerList.size > 0) {
            // Relies on List.toString(): ["a", "b"] prints as "[a, b]", and removing the brackets
            // sends "a, b", with a space after each comma.
            val str = lawyerList.toString()
            params["expectLawyerids"] = str.substring(1, str.length - 1)
        }
        // The coupon id is added only when a coupon with an id was chosen.
        coupon?.id?.let {
            params["couponid"] = it
        }

        viewModel.buyService(params as Map<String, String>, this@OrderCompanyActivity)
        binding.tvConfirm.delayEnable()
    }


}
