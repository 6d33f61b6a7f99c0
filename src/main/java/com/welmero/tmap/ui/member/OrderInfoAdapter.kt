/*
 * Binds each order record into a rounded card showing the date, status, plan name, price, order
 * number and payment method. Implementing LoadMoreModule is what gives this adapter the
 * loadMoreModule that MyMemberRecordActivity uses for paging.
 */
package com.welmero.tmap.ui.member

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmero.tmap.entity.OrderInfoEntity
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.quadato.ad.R
import com.th.supplement.utils.DateUtils
import app.util.DensityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

class OrderInfoAdapter : BaseQuickAdapter<OrderInfoEntity, BaseViewHolder>(R.layout.layout_money_record_item),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: OrderInfoEntity) {
        convertItem(holder, item)
    }

    fun convertItem(helper: BaseViewHolder, item: OrderInfoEntity) {
        val cardView = helper.getView<QMUILinearLayout>(R.id.cardView)
        cardView.radius=DensityUtils.dp2px(context,6)
        // item.time is parsed with toLong, so it must be a numeric string; a non-numeric one
        // throws NumberFormatException here.
        helper.setText(R.id.tvDate,DateUtils.formatDate(item.time.toLong()))
            .setText(R.id.tvTransactionMode,item.orderState)
            .setText(R.id.tvName, getPeriodName(item.period))
            .setText(R.id.tvAccount, item.price.toString())
            .setText(R.id.tvContent,"订单号:"+item.orderNo)
            .setText(R.id.tvExpendType, item.orderPay)
            .setTextColor(R.id.tvTransactionMode,
                Color.parseColor(if (item.orderState == "支付成功") "#34C759" else "#FF4035"))
    }
    /**
     * This uses the same label-to-name table as OfferingAdapter.getPeriodName, with "VIP会员" for
     * any unlisted label.
     */
    fun getPeriodName(period: String):String{
        val periodName = when (period) {
            "1个月" -> {
                "月卡会员"
            }
            "3个月" -> {
                "季卡会员"
            }
            "半年" -> {
                "半年卡会员"
            }
            "包年" -> {
                "年卡会员"
            }
            "永久" -> {
                "永久会员"
            }
            else -> {
                "VIP会员"
            }
        }
        return periodName
    }
}
