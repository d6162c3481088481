/*
 * Lets the user pick a service type, a duration price and optional add-on services, shows the
 * running total, and returns the choice as a ComboOrder. setData fills the type list and calls
 * setTypeChange, which reloads the duration and option lists for that type. Every selection change
 * ends in setPrice, which recomputes the total from the current type, the duration index and the
 * ticked options. The selected indexes live in the type and duration adapters and are read again
 * on confirm. setData uses binding, so it needs onViewCreated to have run first.
 */
package com.zenvobex.lawyer.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.databinding.PopupProductCompanyBinding
import com.zenvobex.lawyer.entity.ComboInfo
import com.zenvobex.lawyer.entity.ComboOption
import com.zenvobex.lawyer.entity.ComboOrder
import com.zenvobex.lawyer.entity.ComboPrice
import com.zenvobex.library.common.extension.appendScale
import com.zenvobex.library.common.extension.screenHeight
import java.text.DecimalFormat
import razerdp.basepopup.BasePopupWindow

/**
 * confirm gets orders for any type other than "1" and miniConfirm gets type "1"; if the matching
 * callback is null, the confirm tap does nothing.
 */
class ProductPopupWindow(
    context: Context,
    private val confirm: ((info: ComboOrder) -> Unit)? = null, 
    private val miniConfirm: ((info: ComboOrder) -> Unit)? = null
) : BasePopupWindow(context) {

    private lateinit var binding: PopupProductCompanyBinding

    /**
     * Set by setData from its status and read only when building the order.
     */
    private var renew = false

    private val adapterType = object :
        BaseQuickAdapter<ComboInfo, BaseViewHolder>(R.layout.item_present_type) {
        // Index of the current type, compared with each row's layoutPosition so one row shows as
        // selected; setData does not reset it.
        var selected = 0

        override fun convert(holder: BaseViewHolder, item: ComboInfo) {
            holder.getView<TextView>(R.id.tvType).apply {
                text = item.typeName
                isSelected = holder.layoutPosition == selected
            }
        }
    }

    private val adapterYear = object :
        BaseQuickAdapter<ComboPrice, BaseViewHolder>(R.layout.item_present_duration) {
        // Index into the current type's priceList; setTypeChange sets it back to 0 whenever the
        // type changes.
        var selected = 0

        override fun convert(holder: BaseViewHolder, item: ComboPrice) {
            holder.getView<TextView>(R.id.tvDuration).apply {
                text = item.yearDesc
                isSelected = holder.layoutPosition == selected
            }
        }
    }

    private val adapterOption = object :
        BaseQuickAdapter<ComboOption, BaseViewHolder>(R.layout.item_present_option_popup) {

        override fun convert(holder: BaseViewHolder, item: ComboOption) {
            holder.setText(R.id.tvOption, item.title)
                .setText(
                    R.id.tvOptionPrice,
                    if (item.price == "0") "面议" else context.getString(R.string.price_format, item.price)
                )
                .getView<ConstraintLayout>(R.id.frameOption)
                .isSelected = item.selected
        }
    }

    init {
        // Caps the popup at two thirds of the screen height; the division is done first, so a
        // height of 1920 gives 640 * 2 = 1280.
        setMaxHeight(screenHeight / 3 * 2)
        setContentView(createPopupById(R.layout.popup_product_company))
    }

    override fun onViewCreated(contentView: View) {
        binding = PopupProductCompanyBinding.bind(contentView)

        binding.run {
            rvType.adapter = adapterType.apply {
                setOnItemClickListener { _, _, position ->
                    selected = position
                    setTypeChange(data[selected])
                    // The whole list is refreshed because both the old and the new row change
                    // their selected state.
                    notifyDataSetChanged()
                }
            }
            rvDuration.adapter = adapterYear.apply {
                setOnItemClickListener { _, _, position ->
                    selected = position
                    setPrice()
                    notifyDataSetChanged()
                }
            }
            rvOption.adapter = adapterOption.apply {
                setOnItemClickListener { _, _, position ->
                    data[position].selected = !data[position].selected
                    notifyItemChanged(position)
                    setPrice()
                }
            }
            tvOption.setOnClickListener {
                // Expands or collapses the option list, and the header's selected state follows
                // its visibility.
                rvOption.visibility = if (rvOption.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                it.isSelected = rvOption.visibility == View.VISIBLE
            }
            tvConfirm.setOnClickListener {
                val info = adapterType.data[adapterType.selected]
                val selectedList = adapterOption.data.filter { it.selected }
                // An empty option selection is sent as null, and renew is "1" only when
                // setData saw status "2".
                val order = ComboOrder(
                    serviceId = info.serviceID,
                    typeName = info.typeName,
                    comboPrice = info.priceList?.getOrNull(adapterYear.selected),
                    comboOption = selectedList.ifEmpty { null },
                    renew = if (renew) "1" else null
                )
                if (info.type == "1")
                    miniConfirm?.invoke(order)
                else
                    confirm?.invoke(order)
            }
        }

    }

    private fun setTypeChange(item: ComboInfo) {
        // Reset before the new prices load so the index does not carry over from the previous
        // type.
        adapterYear.selected = 0
        adapterYear.setNewInstance(item.priceList?.toMutableList())
        // The option area is hidden when the type has no add-on services.
        binding.frameOption.visibility =
            if (item.attachServiceList.isNullOrEmpty()) View.GONE else View.VISIBLE
        adapterOption.setNewInstance(item.attachServiceList?.toMutableList())
        setPrice()
    }

    private fun setPrice() {
        // An empty price list leaves the shown total as it was; a null list gives a null price
        // below, with the same result.
        if (adapterType.data[adapterType.selected].priceList?.size == 0) return
        // Example: base "100" with ticked options "20" and "30.5" gives 100.0 + 20.0 + 30.5 =
        // 150.5; an option with a null price adds 0.
        val price = adapterType.data[adapterType.selected].priceList?.get(adapterYear.selected)?.price
            ?.let { base ->
                adapterOption.data.filter { it.selected }
                    .fold(base.toDouble()) { sum, option -> sum + (option.price?.toDouble() ?: 0.0) }
            }
        price?.run {
            // Keeps at most two decimals and drops trailing zeros, so 150.0 prints "150" and
            // 150.456 prints "150.46".
            val formatter = DecimalFormat("###################.##")
            binding.tvPrice.text = context.getString(R.string.price).appendScale(1.25f, formatter.format(this))
        }
    }

    fun setData(list: MutableList<ComboInfo>, status: String): ProductPopupWindow {
        // An empty list leaves everything unchanged, including the button text and the renew flag.
        if (list.isEmpty()) return this
        adapterType.setNewInstance(list)
        // Loads the durations and options for the type at the current index, then computes the
        // total.
        setTypeChange(list[adapterType.selected])
        // Status "2" switches the confirm button to the renew label.
        if (status == "2") {
            binding.tvConfirm.run {
                text = this@ProductPopupWindow.context.getString(R.string.renew)
            }
        }
        renew = status == "2"
        return this
    }

}
