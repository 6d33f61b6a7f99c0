/*
 * Renders the membership offerings as cards, each sized to half of the screen width left after
 * fixed margins. The selected card gets a highlighted background and text colors. Highlighting
 * comes from each item's isSelect flag, while selectedIndex is stored separately for callers to
 * read back. getPeriodName maps the period label to the name shown on the card.
 */
package com.welmero.tmap.ui.member

import android.graphics.Color
import android.graphics.Paint
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmero.tmap.entity.OfferingEntity
import com.quadato.ad.R
import app.util.DensityUtils
import com.th.supplement.utils.DisplayUtils
import com.chad.library.adapter.base.BaseQuickAdapter

class OfferingAdapter() : BaseQuickAdapter<OfferingEntity, BaseViewHolder>(R.layout.layout_offering_item) {
    /**
     * -1 means nothing has been chosen. Only setSelectedIndex changes this value, and convertItem
     * never reads it.
     */
    private var selectedIndex = -1


    override fun convert(holder: BaseViewHolder, item: OfferingEntity) {
        convertItem(holder, item)
    }

    fun convertItem(helper: BaseViewHolder, item: OfferingEntity) {


        val qmuiRLayout = helper.getView<RelativeLayout>(R.id.rl_root)
        val params = qmuiRLayout.layoutParams
        // The width is the screen width minus three 20dp gaps and 50dp, halved for each card. For
        // example, on a 1080px screen where dp2px returns 60 and 150, allPadding is 750 and each
        // card is 375px.
        val allPadding =
            DisplayUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 20) * 3 - DensityUtils.dp2px(context, 50)
        params.width = allPadding / 2
        qmuiRLayout.layoutParams = params
        val group = helper.getView<LinearLayout>(R.id.layout)
        val pay = group.layoutParams
        pay.width = allPadding / 2
        group.layoutParams = pay
        val payNoTv = helper.getView<TextView>(R.id.payNo_tv)
        // Assigning flags replaces every paint flag, so the next line switches anti-aliasing back
        // on.
        payNoTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        payNoTv.paint.isAntiAlias = true
        // The badge is shown only for the item marked isBestCostly.
        helper.setGone(R.id.isMostTv,!item.isBestCostly)
        helper.setBackgroundResource(
            R.id.layout,
            if (item.isSelect) R.drawable.ic_offering_select_yellow_bg else R.drawable.ic_offering_select_normal_bg
        ).setText(R.id.offeringNameTv, getPeriodName(item.period))
            .setText(R.id.tvAccount, item.price.toString())
            .setText(R.id.payNo_tv, "¥" + item.oldPrice)
        if (item.isSelect) {
            helper.setTextColor(R.id.offeringNameTv, Color.parseColor("#382000"))
                .setTextColor(R.id.tvAccount, Color.parseColor("#B88830"))
                .setTextColor(R.id.payNo_tv, Color.parseColor("#B88830"))
                .setTextColor(R.id.symbol, Color.parseColor("#B88830"))

        } else {
            helper.setTextColor(R.id.offeringNameTv, Color.BLACK)
                .setTextColor(R.id.tvAccount, Color.BLACK)
                .setTextColorRes(R.id.payNo_tv, R.color.gray1)
                .setTextColor(R.id.symbol, Color.BLACK)
        }
    }
    fun getSelectedIndex(): Int {
        return selectedIndex
    }

    /**
     * selectedIndex must already hold a valid position, or getItem has no row to return.
     */
    fun getSelectedPeriodName(): String {
        return getPeriodName(getItem(selectedIndex)!!.period)
    }
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    /**
     * The lookup is an exact match on the period label; for example, "3个月" gives "季卡会员". Any
     * unlisted label falls back to "VIP会员".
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
