package adapter

import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import app.recycler.holder.ItemViewHolder
import com.quadato.debug.R
import com.quadato.debug.entity.DebugUrl
import top.lormeren.base.view.adapter.listadapter.ListAdapter

/**
 * The debug panel's domains: each row shows the domain key and its candidate URLs; the one checked is the
 * row's url, which the panel saves.
 */
class UrlListAdapter(list: ArrayList<DebugUrl>) : ListAdapter<DebugUrl>(list) {

    override fun setData(holder: ItemViewHolder, data: DebugUrl?, viewType: Int, position: Int) {
        data ?: return
        holder.getView<TextView>(R.id.tvName).text = data.key
        val group = holder.getView<RadioGroup>(R.id.rgUrls)
        group.setOnCheckedChangeListener(null)
        group.removeAllViews()
        data.urls.forEach { url ->
            val button = RadioButton(group.context)
            button.text = url
            group.addView(button)
            if (url == data.url) group.check(button.id)
        }
        group.setOnCheckedChangeListener { g, id -> data.url = g.findViewById<RadioButton>(id).text.toString() }
    }

    override fun getLayoutRes(viewType: Int): Int = R.layout.item_debug_url
}
