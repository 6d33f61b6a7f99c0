/*
 * Edits an ordered list of route points: start first, end last and via points between, with rows
 * that can be dragged through BaseDraggableModule. Each row's hint and marker icon come from its
 * position and the list size. Taps on a row report back through RoutePointListener, either onEdit
 * with the row's position or remove after the row is deleted.
 */
package com.welmero.tmap.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadato.ad.R
import com.jalvinor.map.Location
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule

class RoutePointAdapter(var listener: RoutePointListener) : BaseQuickAdapter<Location, BaseViewHolder>(R.layout.reco_item_route_point), DraggableModule {
    override fun convert(holder: BaseViewHolder, item: Location) {
        bindPoint(holder, item as Location)
    }

    interface RoutePointListener{
        fun remove()
        fun onEdit(index: Int)
    }

    fun bindPoint(helper: BaseViewHolder, item: Location) {
        val ivClose = helper.getView<View>(R.id.ivClose)
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        ivClose.setOnClickListener { onDeleteClick(helper, it) }
        helper.getView<View>(R.id.tvContent).setOnClickListener { onEditClick(helper, it) }
        // With only two points the close icon is hidden but keeps its space, so start and end
        // can't be removed from here.
        ivClose.visibility=if(data.size==2) View.INVISIBLE else View.VISIBLE
        // The end is position 1 with two rows, 2 with three, 3 with four, and 4 with five. Other
        // positions after 0 are via points, and rows past position 4 get no hint or icon set.
        when (helper.layoutPosition) {
            0 -> {
                tvContent.hint = "输入起点"
                helper.setImageResource(R.id.ivType, R.drawable.reco_coin_blue)
            }
            1 -> {
                if(data.size==2){
                    tvContent.hint = "输入终点"
                    helper.setImageResource(R.id.ivType, R.drawable.reco_coin_red)
                }else{
                    tvContent.hint = "输入途经点"
                    helper.setImageResource(R.id.ivType, R.drawable.line_yellow)
                }
            }
            2 -> {
                if(data.size==3){
                    tvContent.hint = "输入终点"
                    helper.setImageResource(R.id.ivType, R.drawable.reco_coin_red)
                }else{
                    tvContent.hint = "输入途经点"
                    helper.setImageResource(R.id.ivType, R.drawable.line_yellow_2)
                }
            }
            3 -> {
                if(data.size==4){
                    tvContent.hint = "输入终点"
                    helper.setImageResource(R.id.ivType, R.drawable.reco_coin_red)
                }else {
                    tvContent.hint = "输入途经点"
                    helper.setImageResource(R.id.ivType, R.drawable.line_yellow_3)
                }
            }
            4 -> {
                tvContent.hint = "输入终点"
                helper.setImageResource(R.id.ivType, R.drawable.reco_coin_red)
            }
        }

        // A radius of exactly 200f shows the fixed text instead of the address, and a null addrStr
        // clears the text.
        if(item.radius==200f){
            tvContent.text = "我的位置"
        }else {
            if(item.addrStr==null) tvContent.text = ""
            else tvContent.text = item.addrStr
        }
    }

    override fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        return BaseDraggableModule(baseQuickAdapter)
    }

    /**
     * The full refresh after removeAt is needed because the new size changes the end and via
     * labels and the close icon visibility of the other rows.
     */
    private fun onDeleteClick(helper: BaseViewHolder, view: View) {
        removeAt(helper.layoutPosition)
        listener.remove()
        notifyDataSetChanged()
    }

    private fun onEditClick(helper: BaseViewHolder, view: View) {
        listener.onEdit(helper.layoutPosition)
    }
}
