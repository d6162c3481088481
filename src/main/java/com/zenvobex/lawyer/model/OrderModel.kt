/*
 * Wraps the order, payment, address, coupon and OCR endpoints of OrderApi behind suspend functions
 * that each return a Flow of the response entity. Every method passes one api call to the
 * inherited fetchData, which receives the block and yields the Flow, so callers collect results
 * rather than calling OrderApi themselves. Most methods forward their arguments unchanged; only
 * uploadOcr builds its request first.
 */
package com.zenvobex.lawyer.model

import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.api.OrderApi
import com.zenvobex.lawyer.common.base.BaseModel
import com.zenvobex.lawyer.entity.AddressInfo
import com.zenvobex.lawyer.entity.AttachInfo
import com.zenvobex.lawyer.entity.ComboDefault
import com.zenvobex.lawyer.entity.CouponChooseInfo
import com.zenvobex.lawyer.entity.CustomerInfo
import com.zenvobex.lawyer.entity.OrderDetailInfo
import com.zenvobex.lawyer.entity.PayInfo
import com.zenvobex.library.common.extension.context
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Singleton scope means every injection point shares this one instance, so it must keep no
 * per-order state in fields.
 */
@Singleton
class OrderModel @Inject constructor(
    private val api: OrderApi, coroutineContext: CoroutineContext
) : BaseModel(coroutineContext, api) {

    /**
     * The map is forwarded as-is, so the caller chooses the keys and values that reach the
     * request.
     */
    suspend fun buyService(map: Map<String, String>): Flow<PayInfo> =
        fetchData { api.buyService(map) }

    suspend fun getOptionInfo(id: String): Flow<AttachInfo> = fetchData { api.getOptionInfo(id) }

    suspend fun buyOption(map: Map<String, String>): Flow<PayInfo> = fetchData { api.buyOption(map) }

    suspend fun buyOptionFace(map: Map<String, String>): Flow<Any> =
        fetchData { api.buyOptionFace(map) }

    suspend fun salonBuy(map: Map<String, String>): Flow<PayInfo> = fetchData { api.salonBuy(map) }

    suspend fun salonBuyApply(map: Map<String, String>): Flow<String> =
        fetchData { api.salonBuyApply(map) }

    suspend fun getAddressList(): Flow<List<AddressInfo>> = fetchData { api.getAddressList() }

    suspend fun addAddress(map: Map<String, String>): Flow<String> =
        fetchData { api.addAddress(map) }

    suspend fun updateAddress(map: Map<String, String>): Flow<String> =
        fetchData { api.updateAddress(map) }

    suspend fun deleteAddress(id: String): Flow<String> = fetchData { api.deleteAddress(id) }

    suspend fun getAddressInfo(id: String): Flow<AddressInfo> = fetchData { api.getAddressInfo(id) }

    suspend fun getServiceDefault(map: Map<String, String>): Flow<ComboDefault> =
        fetchData { api.getServiceDefault(map) }

    suspend fun saveCustomerInfo(map: Map<String, String>): Flow<CustomerInfo> =
        fetchData { api.saveCustomerInfo(map) }

    suspend fun saveBillInfo(map: Map<String, String>): Flow<String> =
        fetchData { api.saveBillInfo(map) }

    suspend fun getOrderDetail(orderNo: String): Flow<OrderDetailInfo> = fetchData { api.getOrderDetail(orderNo) }

    suspend fun chooseCoupon(map: Map<String, String>): Flow<CouponChooseInfo> =
        fetchData { api.chooseCoupon(map) }

    suspend fun payOrder(orderNo: String): Flow<PayInfo> = fetchData { api.payOrder(orderNo) }

    /**
     * A null flag is passed straight through to OrderApi.cancelOrder; nothing here fills in a
     * default.
     */
    suspend fun cancelOrder(orderNo: String, flag: String?): Flow<String> =
        fetchData { api.cancelOrder(orderNo, flag) }

    suspend fun buyContract(map: Map<String, String>): Flow<PayInfo> =
        fetchData { api.buyContract(map) }

    suspend fun buyUrgent(map: Map<String, String>): Flow<PayInfo> =
        fetchData { api.buyUrgent(map) }

    /**
     * The multipart body is built inside the fetchData block, so any failure in building it
     * happens in the same block as the api call.
     */
    suspend fun uploadOcr(file: File): Flow<CustomerInfo> = fetchData {
        // The MIME type comes from a string resource looked up through the context extension, so
        // changing that resource changes the type sent for every upload.
        val body = file.asRequestBody(context.getString(R.string.image_mime).toMediaType())
        // The form field is named attachFile and keeps the file's own name, so renaming the file
        // changes the uploaded filename.
        val part = MultipartBody.Part.createFormData("attachFile", file.name, body)
        api.uploadOcr(part)
    }
}
