/*
 * Lists consultation benefits with load-more support, each labelled as legal consultation with a
 * status, direction, way and finish time.
 */
package com.zenvobex.lawyer.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.entity.BenefitListEntity

class BenefitListAdapter : BaseQuickAdapter<BenefitListEntity, BaseViewHolder>(R.layout.item_benefit_list),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: BenefitListEntity) {
        // Codes "1" to "3" give in service, awaiting booking and unused; any other code reads
        // completed, yet only "4" keeps the time group, so an unknown code shows completed without
        // a time.
        holder.setText(R.id.tvBenefitType, "法律咨询")
            .setText(R.id.tvBenefitStatus, when (item.consultStatus) {
                "1" -> "服务中"
                "2" -> "待预约"
                "3" -> "未使用"
                else -> "已完成"
            })
            .setText(R.id.tvBenefitTarget, item.consultDirection)
            .setText(R.id.tvBenefitWay, item.consultWay)
            .setText(R.id.tvBenefitTime, item.finishTime)
            .setGone(R.id.timeGroup, item.consultStatus != "4")
    }


}
