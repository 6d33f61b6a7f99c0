/*
 * Builds a two-level category list for a node-based RecyclerView adapter. Each root node carries
 * an icon, a colour, a label and its child keyword nodes. Roots are drawn by a full-span provider
 * so they fill a whole grid row, and children by the regular provider. The adapter stays empty
 * until loadCategories is called, which replaces any existing data.
 */
package com.welmero.tmap.ui.adapter

import com.welmero.tmap.entity.RimBean
import com.welmero.tmap.entity.RootRimBean
import com.welmero.tmap.entity.provider.RimProvider
import com.welmero.tmap.entity.provider.RootRimProvider
import com.quadato.ad.R
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class PoiCategoryAdapter: BaseNodeAdapter() {
    init {
        addFullSpanNodeProvider(RootRimProvider())
        addNodeProvider(RimProvider())
    }

    override fun getItemType(
        data: List<BaseNode>,
        position: Int
    ): Int {
        // Returns 0 for root nodes, 1 for keyword children and -1 for any other node at that
        // position in data.
        val type = data[position]
        return when {
            type is RootRimBean -> 0
            type is RimBean -> 1
            else -> -1
        }
    }

    /**
     * Wraps each keyword in a RimBean child and appends one RootRimBean holding them to data, so
     * the order of calls sets the order of groups on screen.
     */
    fun addCategory(data: ArrayList<BaseNode>, list: List<String>, l: Int, color: String, cat: String) {
        val rimBeans = arrayListOf<BaseNode>()
        list.forEach {
            rimBeans.add(RimBean(it))
        }
        data.add(RootRimBean(l,color,rimBeans,cat))
    }

    fun loadCategories() {
        val data = arrayListOf<BaseNode>()
        addCategory(data, listOf("美食","中餐","火锅","小吃快餐","烧烤","奶茶","自助餐","酒吧","咖啡厅"),R.drawable.ic_category_food_grey,"#FA6400",
            "美食")
        addCategory(data, listOf("酒店","宾馆","快捷酒店","星级酒店","特价酒店","青年旅社","公寓酒店"),R.drawable.ic_category_hotel_grey,"#5856D6",
            "住宿")
        addCategory(data, listOf("加油站","地铁站","停车场","公交站","汽车站","加气站","服务区","充电站","高铁站","火车票代售"),R.drawable.ic_category_locus_grey,"#007AFF",
            "出行")
        addCategory(data, listOf("银行","ATM","中国银行","建设银行","工商银行","招商银行","农业银行","交通银行","中国邮政","平安银行"),R.drawable.ic_category_bank_grey,"#FFCC00",
            "银行")
        addCategory(data, listOf("休闲娱乐","网吧","洗浴","足疗","电影院","按摩","KTV","游乐园"),R.drawable.ic_category_gamepad_grey,"#FF2D55",
            "娱乐")
        addCategory(data, listOf("医院","超市","药店","厕所","菜市场","快递","五金店","照相馆","书店","游泳馆"),R.drawable.ic_category_medical_grey,"#FF9500",
            "生活")
        addCategory(data, listOf("景点","公园","名胜古迹","风景区","度假村","动物园","植物园","博物馆"),R.drawable.ic_category_ticket_grey,"#34C759",
            "景点")
        addCategory(data, listOf("购物","商场","购物中心","大型超市","步行街","万达广场","大润发","沃尔玛"),R.drawable.ic_category_buy_grey,"#FF2D55",
            "购物")
        // All eight groups are handed over in one setNewInstance call, which replaces the
        // adapter's list rather than appending to it.
        setNewInstance(data)
    }

}
