/*
 * Backs the order and checkout screens. Each public method launches a coroutine on Dispatchers.IO,
 * runs a flow from the injected OrderModel through handleFailure, and posts every emitted value to
 * a DisposableLiveData that the UI observes. Most purchase calls pass the returned PayInfo to pay,
 * which starts a WeChat or Alipay payment and reports the order number through orderLiveData or
 * orderFailLiveData. Adding, updating or deleting an address posts only a status code, while the
 * detail, coupon, customer, bill and OCR calls post the fetched object. Paying an existing order
 * and cancelling one are handed to package-level functions.
 */
package com.zenvobex.lawyer.vm

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Activity
import android.app.Application
import androidx.lifecycle.viewModelScope
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseViewModel
import com.zenvobex.lawyer.entity.AddressInfo
import com.zenvobex.lawyer.entity.AttachInfo
import com.zenvobex.lawyer.entity.ComboDefault
import com.zenvobex.lawyer.entity.CouponChooseInfo
import com.zenvobex.lawyer.entity.CustomerInfo
import com.zenvobex.lawyer.entity.OrderDetailInfo
import com.zenvobex.lawyer.entity.PayInfo
import com.zenvobex.lawyer.model.OrderModel
import com.zenvobex.library.common.event.DisposableLiveData
import com.zenvobex.library.common.utils.ThirdUtils
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import com.zenvobex.lawyer.vm.cancelOrder as cancelAndRefresh

@HiltViewModel
class OrderViewModel @Inject constructor(application: Application, val model: OrderModel) :
    BaseViewModel(application) {

    var addressId: String? = null

    var id: String? = null

    /* 选购的期权 */
    val optionLiveData: DisposableLiveData<AttachInfo> by lazy {
        // Each LiveData below is built by lazy on first access. Kotlin's default lazy is
        // synchronized, so a first access from an IO thread racing one from the main thread still
        // ends with a single shared instance.
        DisposableLiveData<AttachInfo>()
    }

    /* 支付成功 */
    val orderLiveData: DisposableLiveData<String> by lazy {
        DisposableLiveData<String>()
    }

    /* 支付失败 */
    val orderFailLiveData: DisposableLiveData<String> by lazy {
        DisposableLiveData<String>()
    }

    /* 获取默认数据 */
    val defaultListLiveData: DisposableLiveData<ComboDefault> by lazy {
        DisposableLiveData<ComboDefault>()
    }

    /* 地址列表 */
    val addressListLiveData: DisposableLiveData<List<AddressInfo>> by lazy {
        DisposableLiveData<List<AddressInfo>>()
    }

    /* 地址操作结果 */
    val addressStatusLiveData: DisposableLiveData<Int> by lazy {
        // Carries 1 after addAddress, 2 after updateAddress and 3 after deleteAddress succeeds, so
        // one observer can tell which action finished.
        DisposableLiveData<Int>()
    }

    val addressInfoLiveData: DisposableLiveData<AddressInfo> by lazy {
        DisposableLiveData<AddressInfo>()
    }

    val customerLiveData: DisposableLiveData<CustomerInfo> by lazy {
        DisposableLiveData<CustomerInfo>()
    }

    val billLiveData: DisposableLiveData<String> by lazy {
        DisposableLiveData<String>()
    }

    val fileLiveData: DisposableLiveData<Map<String, String>> by lazy {
        DisposableLiveData<Map<String, String>>()
    }

    val orderDetailLiveData: DisposableLiveData<OrderDetailInfo> by lazy {
        DisposableLiveData<OrderDetailInfo>()
    }

    val cancelLiveData: DisposableLiveData<String> by lazy {
        DisposableLiveData<String>()
    }

    val couponLiveData: DisposableLiveData<CouponChooseInfo> by lazy {
        DisposableLiveData<CouponChooseInfo>()
    }

    val ocrLiveData: DisposableLiveData<CustomerInfo> by lazy {
        DisposableLiveData<CustomerInfo>()
    }

    /**
     * Runs on Dispatchers.IO, so every result is sent with postValue; setValue off the main thread
     * would throw. The created order is paid by the way named in map["payway"], and a missing key
     * falls through to no payment at all.
     */
    fun buyService(map: Map<String, String>, activity: Activity) =
        viewModelScope.launch(Dispatchers.IO) {
            handleFailure(model.buyService(map)).collect {
                // Each PayInfo the flow emits starts its own payment. For example, a map with
                // payway "2" sends that PayInfo's aliPayUrl to ThirdUtils.aliPay.
                pay(map["payway"] ?: "", it, activity)
            }
        }


    fun getOptionInfo(id: String) = viewModelScope.launch(Dispatchers.IO) {
        handleFailure(model.getOptionInfo(id)).collect {
            optionLiveData.postValue(it)
        }
    }

    fun buyOption(map: Map<String, String>, activity: Activity) =
        viewModelScope.launch(Dispatchers.IO) {
            handleFailure(model.buyOption(map)).collect {
                pay(map["payway"] ?: "", it, activity)
            }
        }

    fun buyOptionFace(map: Map<String, String>) = viewModelScope.launch(Dispatchers.IO) {
        handleFailure(model.buyOptionFace(map)).collect {
            // Unlike the other purchases, this order skips pay and goes straight to orderLiveData,
            // with the emitted value turned into text by toString().
            orderLiveData.postValue(it.toString())
        }
    }

    fun salonBuy(map: Map<String, String>, activity: Activity) =
        viewModelScope.launch(Dispatchers.IO) {
            handleFailure(model.salonBuy(map)).collect {
                pay(map["payway"] ?: "", it, activity)
            }
        }

    fun salonBuyApply(map: Map<String, String>, activity: Activity) =
        viewModelScope.launch(Dispatchers.IO) {
            handleFailure(model.salonBuyApply(map)).collect {
                // No payment step follows here. The emitted value is posted directly to
                // orderLiveData as a finished order.
                orderLiveData.postValue(it)
            }
        }

    fun buyContract(map: Map<String, String>, activity: Activity) =
        viewModelScope.launch(Dispatchers.IO) {
            handleFailure(model.buyContract(map)).collect {
                pay(map["payway"] ?: "", it, activity)
            }
        }

    fun buyUrgent(map: Map<String, String>, activity: Activity) =
        viewModelScope.launch(Dispatchers.IO) {
            handleFailure(model.buyUrgent(map)).collect {
                pay(map["payway"] ?: "", it, activity)
            }
        }

    /* "1" 微信支付, "2" 支付宝支付 */
    suspend fun pay(payWay: String, payInfo: PayInfo, activity: Activity) {
        // Only "1" and "2" are handled. Any other payWay, including the empty string used when the
        // map has no "payway" key, ends here with no LiveData posted and no message.
        when (payWay) {
            "1" -> {
                // A null weiXinInfo skips WeChat entirely. When ThirdUtils.wxPay returns false,
                // the please_install_wx text is posted. A true result posts nothing, so this
                // branch never reports the order through orderLiveData.
                payInfo.weiXinInfo?.let {
                    val result = ThirdUtils.wxPay(it)
                    if (!result) {
                        messageLiveData.postValue(activity.getString(R.string.please_install_wx))
                    }
                }

            }
            "2" -> {
                payInfo.aliPayUrl?.let {
                    // aliPay receives the activity and the payment URL and is called on the IO
                    // thread this coroutine runs on. Its result supplies success and memo.
                    val result = ThirdUtils.aliPay(activity, it)
                    if (result.success) {
                        // On success, orderNo goes to orderLiveData. A null orderNo means nothing
                        // is posted at all.
                        payInfo.orderNo?.let {
                            orderLiveData.postValue(it)
                        }
                    } else {
                        // On failure, orderNo is posted to orderFailLiveData only if present, but
                        // memo is always posted. For example, success=false with a null orderNo
                        // still shows the memo text.
                        payInfo.orderNo?.let {
                            orderFailLiveData.postValue(it)
                        }
                        messageLiveData.postValue(result.memo)
                    }
                }
            }
        }
    }

    fun getAddressList() = viewModelScope.launch(Dispatchers.IO) {
        handleFailure(model.getAddressList()).collect {
            // The whole list from the model replaces the previous value. An empty list is posted
            // like any other.
            addressListLiveData.postValue(it)
        }
    }

    fun addAddress(map: Map<String, String>) = viewModelScope.launch(Dispatchers.IO) {
        handleFailure(model.addAddress(map)).collect {
            addressStatusLiveData.postValue(1)
        }
    }

    fun updateAddress(map: Map<String, String>) = viewModelScope.launch(Dispatchers.IO) {
        handleFailure(model.updateAddress(map)).collect {
            addressStatusLiveData.postValue(2)
        }
    }

    fun deleteAddress(id: String) = viewModelScope.launch(Dispatchers.IO) {
        handleFailure(model.deleteAddress(id)).collect {
            addressStatusLiveData.postValue(3)
        }
    }

    fun getAddressInfo(id: String) = viewModelScope.launch(Dispatchers.IO) {
        handleFailure(model.getAddressInfo(id)).collect {
            // Loads a single address by id, for example to fill an edit form. updateAddress later
            // reports only status 2, not the updated object.
            addressInfoLiveData.postValue(it)
        }
    }


    fun getServiceDefault(map: Map<String, String>) = viewModelScope.launch(Dispatchers.IO) {
        handleFailure(model.getServiceDefault(map)).collect {
            // The map is passed unchanged to the model as the query, and the ComboDefault it
            // returns is posted as is.
            defaultListLiveData.postValue(it)
        }
    }


    fun saveCustomerInfo(map: Map<String, String>) = viewModelScope.launch(Dispatchers.IO) {
        handleFailure(model.saveCustomerInfo(map)).collect {
            customerLiveData.postValue(it)
        }
    }

    fun saveBillInfo(map: Map<String, String>) = viewModelScope.launch(Dispatchers.IO) {
        handleFailure(model.saveBillInfo(map)).collect {
            // The bill save reports back a String, which is forwarded unchanged to billLiveData.
            billLiveData.postValue(it)
        }
    }

    fun getOrderDetail(orderNo: String) = viewModelScope.launch(Dispatchers.IO) {
        handleFailure(model.getOrderDetail(orderNo)).collect {
            // Posts the full OrderDetailInfo for the given orderNo. The same order number is what
            // pay reports through orderLiveData.
            orderDetailLiveData.postValue(it)
        }
    }

    fun chooseCoupon(map: Map<String, String>) = viewModelScope.launch(Dispatchers.IO) {
        handleFailure(model.chooseCoupon(map)).collect {
            // The CouponChooseInfo for the given map is posted on every emission. Each new choice
            // therefore overwrites the previous one.
            couponLiveData.postValue(it)
        }
    }

    fun payOrder(orderNo: String, payWay: String, activity: Activity) =
        viewModelScope.launch(Dispatchers.IO) { loadPayOrder(orderNo, payWay, activity) }

    fun cancelOrder(orderNo: String, flag: String? = null) =
        viewModelScope.launch(Dispatchers.IO) { cancelAndRefresh(orderNo, flag) }

    fun uploadOcr(file: File) = viewModelScope.launch(Dispatchers.IO) {
        handleFailure(model.uploadOcr(file)).collect {
            // The OCR result arrives as a CustomerInfo and is posted on ocrLiveData, which is
            // separate from the customerLiveData fed by saveCustomerInfo.
            ocrLiveData.postValue(it)
        }
    }
}
