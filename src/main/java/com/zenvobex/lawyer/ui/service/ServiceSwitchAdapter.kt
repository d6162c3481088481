/*
 * Binds each CustomerInfo row of a service-switch list. convert fills in the name, status, grade
 * and type icon, then recolours them in one of three looks. A row whose default is "1" is
 * highlighted with white text; otherwise status "1" picks the active colours and any other status
 * the ended ones. getName supplies the title, with placeholder text when the matching name field
 * is empty.
 */
package com.zenvobex.lawyer.ui.service

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.entity.CustomerInfo
import com.zenvobex.library.common.extension.getColorInt
import com.zenvobex.library.common.extension.loadCropImage

/**
 * FileName: ServiceSwitchAdapter.kt
 */
class ServiceSwitchAdapter(layoutId: Int) : BaseQuickAdapter<CustomerInfo, BaseViewHolder>(layoutId) {

    /**
     * The userType codes are compared as strings, and any value other than TYPE_PERSON is treated
     * as a company by getName and by the type icon.
     */
    companion object {
        const val TYPE_COMPANY = "2"
        const val TYPE_PERSON = "1"
    }

    override fun convert(holder: BaseViewHolder, item: CustomerInfo) {
        // Both status views get the same label. The edit button is removed from the layout unless
        // allowEdit is "1", while the change button only turns invisible for TYPE_PERSON rows, so
        // it keeps its space.
        holder.setText(R.id.tvName, getName(item))
            .setText(R.id.tvStatus, if (item.status == "1") "服务中" else "已结束")
            .setText(R.id.tvStatusBg, if (item.status == "1") "服务中" else "已结束")
            .setText(R.id.tvType, item.serviceGradeName)
            .setGone(R.id.tvEdit,item.allowEdit != "1")
            .setVisible(R.id.tvChange,item.userType != TYPE_PERSON)
            .getView<TextView>(R.id.tvStatus).setTextColor(
                getColorInt(
                    if (item.default == "1") R.color.white else if (item.status == "1") R.color.BL20 else R.color.B66
                )
            )
        val statusBg = holder.getView<TextView>(R.id.tvStatusBg)
        statusBg.backgroundTintList = ContextCompat.getColorStateList(
            statusBg.context, if (item.default == "1") R.color.white else if (item.status == "1") R.color.BL6E else R.color.BA5
        )
        holder.getView<ImageView>(R.id.ivType).loadCropImage(
            if (item.userType == TYPE_PERSON) R.mipmap.home_service_person else R.mipmap.home_service_company
        )
        holder.getView<TextView>(R.id.tvType).apply {
            // Alpha dims the whole view, so on a non-default row the grade label shows at 10%
            // opacity.
            alpha = if (item.default == "1") 0.65f else 0.1f
            setTextColor(
                getColorInt(
                    if (item.default == "1") R.color.white else R.color.BL20
                )
            )
        }
        holder.getView<TextView>(R.id.tvName).setTextColor(
            getColorInt(
                if (item.default == "1") R.color.white else
                    if (item.status == "1") { // 有信息 & 未过期
                        // Either field counts whatever the userType, so a person row with only
                        // companyName set still gets the filled colour.
                        if (!item.name.isNullOrEmpty() || !item.companyName.isNullOrEmpty()) {
                            R.color.BL20
                        } else R.color.B99 // 未补充 颜色
                    } else R.color.B99
            )
        )
        holder.getView<ConstraintLayout>(R.id.frameView).setBackgroundResource(
            if (item.default == "1") R.drawable.bg_switch_service else R.drawable.bg_r8
        )
    }

    /**
     * Returns name for TYPE_PERSON and companyName for every other userType, including null; a
     * null or empty field gives the matching placeholder text instead.
     */
    private fun getName(item: CustomerInfo): String? {
        return when (item.userType) {
            TYPE_PERSON -> {
                if (item.name.isNullOrEmpty()) "未补充个人信息" else item.name
            }
            else -> {
                if (item.companyName.isNullOrEmpty()) "未补充企业信息" else item.companyName
            }
        }
    }


}
