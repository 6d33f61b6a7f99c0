/*
 * Shows a fixed list of five travel modes and keeps the chosen one in MMKV under "TRAVEL_MODEL".
 * onCreate sets up the status bar and layout, then initData reads the stored value, defaulting to
 * 0, marks it selected and fills the list. A tap marks the entry's index, redraws the rows and
 * writes the index back, so the next opening shows the same choice.
 */
package com.welmero.tmap.ui.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.binding.ListTitleBinding
import app.util.StatusBarUtils
import com.welmero.tmap.entity.EngineConfig
import com.welmero.tmap.ui.adapter.EngineAdapter
import com.tencent.mmkv.MMKV
import top.lormeren.base.view.activity.SimpleActivity

class TravelModelActivity : SimpleActivity() {

    private lateinit var binding: ListTitleBinding

    private val adapter = EngineAdapter()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setColor(this, Color.WHITE)
        StatusBarUtils.setLightMode(this)
        binding = ListTitleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.title.setText("默认出行方式")

        initData(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onBackPressed() {
        // Back is routed through the header's click listener, which initData sets to finish the
        // activity, so back and the header share one exit path.
        binding.header.performClick()
    }

    fun onCloseClick(view: View) {
        finish()
    }


    private fun onEngineItemClick(data: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The index comes from the tapped EngineConfig rather than from position. For example,
        // position 3 yields index 3, the "骑行" entry.
        val index = (adapter.getItem(position) as EngineConfig).index
        adapter.setSelectedIndex(index)
        // All rows are redrawn so that the row selected before loses its mark.
        adapter.notifyDataSetChanged()
        MMKV.defaultMMKV().encode("TRAVEL_MODEL", index)
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.header.setOnClickListener { onCloseClick(it) }
        // With nothing stored, 0 is used, which selects the "自动" entry.
        adapter.setSelectedIndex(MMKV.defaultMMKV().decodeInt("TRAVEL_MODEL",0))
        adapter.setOnItemClickListener { data, view, position -> onEngineItemClick(data, view, position) }
        binding.list.setAdapter(adapter)
        // The list position doubles as the stored travel mode index
        val list = ArrayList<EngineConfig>()
        list.add(EngineConfig("(1KM内步行，否则驾车)","自动", index = 0))
        list.add(EngineConfig("","步行", index = 1))
        list.add(EngineConfig("","公交", index = 2))
        list.add(EngineConfig("","骑行", index = 3))
        list.add(EngineConfig("","驾车", index = 4))
        adapter.setList(list)
    }

}
