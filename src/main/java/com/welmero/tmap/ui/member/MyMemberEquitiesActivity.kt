/*
 * Shows the membership benefits as a fixed, in-code list of four EquitieBean entries in a
 * horizontal RecyclerView. The selected entry's title, user and content appear in three text
 * views. onCreate inflates the binding before calling initData. initData builds the list, attaches
 * the adapter and its item click handler, and fills the adapter. It then shows the entry chosen by
 * the intent's "index" extra. Tapping an item calls showEquity with that position, and the panel
 * closes the screen.
 */
package com.welmero.tmap.ui.member

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ContentListBinding
import app.util.StatusBarUtils
import com.welmero.tmap.R
import com.welmero.tmap.entity.EquitieBean
import top.lormeren.base.view.activity.SimpleActivity

/**
 * 我的会员权益
 */
class MyMemberEquitiesActivity : SimpleActivity() {

    lateinit var binding: ContentListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setColor(this, Color.WHITE)
        StatusBarUtils.setLightMode(this)
        binding = ContentListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData(savedInstanceState)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Null until initData creates it.
     */
    var adapter: EquitieAdapter? = null

    override fun initData(savedInstanceState: Bundle?) {
        val equities = arrayListOf<EquitieBean>()
        equities.add(
            EquitieBean(
                "免广告", "免广告特权",
                "北斗航路地图提供的“广告特权”指可自动为您去除广告，您在使用北斗航路地图服务的过程中，将不再接触到应用内各类商业性广告。",
                R.drawable.equ_icon_broadcast
            )
        )
        equities.add(
            EquitieBean(
                "海量收藏点", "收藏点特权",
                "北斗航路地图提供的“收藏点特权”指会员可收藏2000个收藏点。",
                R.drawable.equ_icon_collects
            )
        )
        equities.add(
            EquitieBean(
                "精品语音", "精品语音特权",
                "北斗航路地图提供的“精品语音”指您可以选择精品语音在导航时使用。",
                R.drawable.equ_icon_music
            )
        )
        equities.add(
            EquitieBean(
                "敬请期待", "敬请期待", "敬请期待",
                R.drawable.equ_icon_more
            )
        )
        adapter = EquitieAdapter()
        val manager = LinearLayoutManager(this)
        manager.orientation=LinearLayoutManager.HORIZONTAL
        binding.list.layoutManager = manager
        binding.list.adapter = adapter
        // Only the position is used; it indexes the same equities list later given to setList, so
        // list rows and details line up.
        adapter?.setOnItemClickListener { adapter, view, position ->
            showEquity(equities, position)
        }
        adapter?.setList(equities)
        // A missing extra gives 0, which selects the first entry.
        val index = intent.getIntExtra("index",0)
        showEquity(equities, index)
        initListeners()
    }

    /**
     * With the four entries here, i = 2 shows list[2], while i = 7 meets 4 <= 7 and shows list[0].
     * An empty list leaves the text views as they were.
     */
    fun showEquity(list: ArrayList<EquitieBean>, i: Int) {
        // Out-of-range index falls back to the first entry
        if (list.size <= i) {
            if (list.size >= 1) {
                val equitieBean = list[0]
                binding.textTwo.text = equitieBean.title
                binding.textThree.text = equitieBean.user
                binding.textOne.text = equitieBean.content
            }
        } else {
            val equitieBean = list[i]
            binding.textTwo.text = equitieBean.title
            binding.textThree.text = equitieBean.user
            binding.textOne.text = equitieBean.content
        }
    }

    fun initListeners() {
        binding.panel.setOnClickListener { onBackClicked(it) }
    }
}
