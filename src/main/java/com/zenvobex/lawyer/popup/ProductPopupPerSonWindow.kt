/*
 * Shows a popup for choosing a private legal-advisor package: a service type, a duration for that
 * type, optional add-on services, and a platform or appointed lawyer. The binding is set in
 * onViewCreated, so setData and setLawyer only work after that has run. Each list stores its
 * highlighted position in its adapter's selected field or in the items themselves, and every
 * change calls setPrice. setPrice adds the duration price, the ticked add-ons and, in appointed
 * mode, the lawyer's price. The confirm callback receives 1 when a lawyer must be chosen, the held
 * Lawyer when the appointed option is tapped again, or a ComboOrder on confirm.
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
import com.zenvobex.lawyer.entity.Lawyer
import com.zenvobex.library.common.extension.appendScale
import com.zenvobex.library.common.extension.screenHeight
import java.text.DecimalFormat
import razerdp.basepopup.BasePopupWindow

/**
 * 产品选择私人定制
 */
class ProductPopupPerSonWindow(context: Context,
                               private val confirm: ((Any) -> Unit)? = null) : BasePopupWindow(context) {

    /**
     * Assigned in onViewCreated; any method that touches views before then throws because the
     * property is lateinit.
     */
    private lateinit var binding: PopupProductCompanyBinding
    /**
     * Set only by setLawyer, which keeps the first lawyer of its list, and cleared when the
     * platform radio is checked; it counts toward the price and the order only while the appointed
     * radio is checked.
     */
    private var lawyer: Lawyer? = null

    // "1": platform lawyer, "2": appointed lawyer
    private fun getLawyerType() = when {
        binding.rbPlatform.isChecked -> "1"
        binding.rbAppoint.isChecked -> "2"
        else -> "1"
    }

    private val adapterType = object : BaseQuickAdapter<ComboInfo, BaseViewHolder>(R.layout.item_present_type) {
        // convert compares this index with each row's layoutPosition, so after a change the whole
        // list must be redrawn, which the click listener does with notifyDataSetChanged.
        var selected = 0
        override fun convert(holder: BaseViewHolder, item: ComboInfo) {
            holder.getView<TextView>(R.id.tvType).apply {
                text = item.typeName
                isSelected = holder.layoutPosition == selected
            }
        }
    }

    private val adapterYear = object : BaseQuickAdapter<ComboPrice, BaseViewHolder>(R.layout.item_present_duration) {
        // setTypeChange resets this to 0 whenever the type changes, so the index stays inside the
        // new priceList.
        var selected = 0

        override fun convert(holder: BaseViewHolder, item: ComboPrice) {
            holder.getView<TextView>(R.id.tvDuration).apply {
                text = item.yearDesc
                isSelected = holder.layoutPosition == selected
            }
        }
    }

    private val adapterOption = object : BaseQuickAdapter<ComboOption, BaseViewHolder>(R.layout.item_present_option_popup) {
        override fun convert(holder: BaseViewHolder, item: ComboOption) {
            // A price of exactly "0" shows 面议 instead of a formatted price.
            holder.setText(R.id.tvOption, item.title)
                    .setText(R.id.tvOptionPrice, if (item.price == "0") "面议" else context.getString(R.string.price_format, item.price))
                    .getView<ConstraintLayout>(R.id.frameOption)
                    .isSelected = item.selected
        }
    }

    init {
        // Integer division runs first, so a 2400-pixel screen gives 2400 / 3 * 2 = 1600.
        setMaxHeight(screenHeight / 3 * 2)
        setContentView(createPopupById(R.layout.popup_product_company))
    }

    override fun onViewCreated(contentView: View) {
        binding = PopupProductCompanyBinding.bind(contentView)
        binding.frameLawyer.visibility = View.VISIBLE
        binding.tvTitle.text = "私人常年法律顾问"
        adapterType.setOnItemClickListener { _, _, position ->
            adapterType.selected = position
            // Reloads the durations and add-ons for the new type before the type rows are redrawn.
            setTypeChange(adapterType.data[adapterType.selected])
            adapterType.notifyDataSetChanged()
        }
        binding.rvType.adapter = adapterType

        adapterYear.setOnItemClickListener { _, _, position ->
            adapterYear.selected = position
            setPrice()
            adapterYear.notifyDataSetChanged()
        }

        binding.rvDuration.adapter = adapterYear

        adapterOption.setOnItemClickListener { _, _, position ->
            adapterOption.data[position].selected = !adapterOption.data[position].selected
            adapterOption.notifyItemChanged(position)
            setPrice()
        }

        binding.rvOption.adapter = adapterOption
        binding.tvAppoint.setOnClickListener { confirm?.invoke(1) }
        binding.tvOption.setOnClickListener {
            binding.rvOption.visibility = if (binding.rvOption.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            it.isSelected = binding.rvOption.visibility == View.VISIBLE
        }
        binding.tvConfirm.setOnClickListener {
            val info = adapterType.data[adapterType.selected]
            val list = arrayListOf<ComboOption>()
            adapterOption.data.forEach {
                if (it.selected) list.add(it)
            }
            // getOrNull yields a null duration for an empty price list, no ticked add-ons become
            // null, and the lawyer is passed only in appointed mode.
            confirm?.invoke(ComboOrder(info.serviceID, info.typeName, info.priceList?.getOrNull(adapterYear.selected),
                    if (list.size > 0) list else null,
                    if (getLawyerType() == "2") lawyer else null))
        }

        binding.rgType.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.rbPlatform -> {
                    lawyer = null
                    binding.rbAppoint.text = "指定服务律师"
                    binding.tvLawyerPrice.visibility = View.GONE
                }
                // Checking the appointed radio does not pick a lawyer here; it only signals 1
                // through confirm.
                R.id.rbAppoint -> confirm?.invoke(1)
            }
            setPrice()
        }


        binding.rbAppoint.setOnClickListener {
            // Does nothing until setLawyer has stored a lawyer.
            lawyer?.apply { confirm?.invoke(this) }
        }
    }

    private fun setTypeChange(item: ComboInfo) {

        binding.rbAppoint.visibility = if (item.allowChooseLawyer == "1") View.VISIBLE else View.GONE
        adapterYear.selected = 0
        // 如果选择指定律师且不允许选择律师， 设置为平台律师
        if (binding.rbAppoint.isChecked && item.allowChooseLawyer != "1") {
            binding.rbPlatform.isChecked = true
        }

        adapterYear.setNewInstance(item.priceList?.toMutableList())
        binding.frameOption.visibility = if (item.attachServiceList.isNullOrEmpty()) View.GONE else View.VISIBLE
        adapterOption.setNewInstance(item.attachServiceList?.toMutableList())
        setPrice()
    }

    private fun setPrice() {
        adapterType.data[adapterType.selected].priceList?.apply {
            // With an empty price list it returns early, so get(adapterYear.selected) below is
            // never called on an empty list; a null list skips both blocks through the safe calls.
            if (size == 0) return
        }
        adapterType.data[adapterType.selected].priceList?.get(adapterYear.selected)?.price?.let {
            binding.tvPrice.text = context.getString(R.string.price).appendScale(1.25f, it)
        }

        adapterType.data[adapterType.selected].priceList?.get(adapterYear.selected)?.price?.let {
            var price = 0.0
            price += it.toDouble()
            adapterOption.data.forEach {

                if (it.selected) it.price?.let { it -> price += it.toDouble() }

            }
            if (getLawyerType() == "2") {
                lawyer?.apply { this.price?.let { it -> price += it.toDouble() } }
            }
            // The pattern keeps at most two decimals and drops trailing zeros: 1000 plus a 299.5
            // add-on shows "1299.5", and 1200.0 shows "1200".
            val decimalFormat = DecimalFormat("###################.##")
            val priceStr = decimalFormat.format(price)
            binding.tvPrice.text = context.getString(R.string.price).appendScale(1.25f, priceStr)
        }
    }

    fun setData(list: MutableList<ComboInfo>, status: String): ProductPopupPerSonWindow {

        // Returning on an empty list avoids indexing data[selected] in setTypeChange.
        if (list.isEmpty()) return this
        adapterType.setNewInstance(list)
        // Uses the current type index, which is 0 on the first call.
        setTypeChange(list[adapterType.selected])
        // Status "2" or "3" changes the confirm button label to the renew string.
        if (status == "2" || status == "3") binding.tvConfirm.text = context.getString(R.string.renew)
        return this
    }

    fun setLawyer(list: List<Lawyer>?): ProductPopupPerSonWindow {

        if (list.isNullOrEmpty()) {
            // Checking the platform radio runs the rgType listener, which clears lawyer, hides the
            // lawyer price and recomputes the total.
            binding.rbPlatform.isChecked = true
            return this
        }
        // Only the first lawyer in the list is kept.
        lawyer = list[0]
        binding.rbAppoint.text = "指定服务律师：${lawyer?.name}"
        binding.tvLawyerPrice.text = context.getString(R.string.price_format, lawyer?.price)
        binding.tvLawyerPrice.visibility = View.VISIBLE
        setPrice()
        return this
    }
}
