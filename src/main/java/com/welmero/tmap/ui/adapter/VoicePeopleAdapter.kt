/*
 * Shows EngineConfig items in the same reco_item_engine row as the engine list, but with the
 * settings icon active. Only the row whose index equals selectedIndex shows the check mark and its
 * humanName, and the other rows get an empty description. Tapping the settings icon on any row
 * opens VoicePeopleActivity from the adapter's context, with no extras.
 */
package com.welmero.tmap.ui.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadato.ad.R
import com.welmero.tmap.entity.EngineConfig
import com.welmero.tmap.ui.activity.VoicePeopleActivity
import com.chad.library.adapter.base.BaseQuickAdapter

class VoicePeopleAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.reco_item_engine){
    @JvmField
    public var selectedIndex=-1
    override fun convert(
        holder: BaseViewHolder,
        item: Any
    ) {
        bindVoice(holder, item as EngineConfig)
    }

    /**
     * This only stores the value, and rows redraw after the caller notifies the adapter.
     */
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    fun bindVoice(helper: BaseViewHolder,  item: EngineConfig) {
        helper.setText(com.quadato.ad.R.id.title, item.name)
        helper.getView<ImageView>(R.id.iv_setting).setOnClickListener{
            openVoicePeople(it)
        }
        if(selectedIndex!=-1&&selectedIndex==item.index){
            helper.setGone(R.id.ivSelected, false)
            helper.setText(R.id.desc, item.humanName)
        }else{
            helper.setGone(R.id.ivSelected, true)
            helper.setText(R.id.desc, "")
        }

    }

    private fun openVoicePeople(v: View) {
        val intent = Intent(context, VoicePeopleActivity::class.java)
        context.startActivity(intent)
    }
}
