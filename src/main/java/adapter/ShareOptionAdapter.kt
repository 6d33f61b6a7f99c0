package adapter

import android.widget.TextView
import app.recycler.holder.ItemViewHolder
import com.quadato.login.R
import top.lormeren.base.view.adapter.listadapter.ListAdapter

/**
 * The share sheets' channels, one text label each (the screens match clicks by label).
 */
class ShareOptionAdapter(list: MutableList<String?>) : ListAdapter<String>(list) {

    override fun setData(holder: ItemViewHolder, data: String?, viewType: Int, position: Int) {
        data ?: return
        holder.getView<TextView>(R.id.share_text).text = data
    }

    override fun getLayoutRes(viewType: Int): Int = R.layout.activity_share_recyler
}
