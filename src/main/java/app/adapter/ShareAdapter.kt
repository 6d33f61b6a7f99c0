/*
 * Shows share targets as activity_share_recyler rows, each with an icon taken from the item's
 * image resource id and a label taken from its name. The caller's list is passed directly to
 * ListAdapter, and null items skip binding.
 */
package app.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.recycler.holder.ItemViewHolder
import com.quadato.login.R
import com.quadato.login.entity.ShareData
import top.lormeren.base.view.adapter.listadapter.ListAdapter

/**
 *分享功能
 */
class ShareAdapter(mutableList: MutableList<ShareData?>) : ListAdapter<ShareData>(mutableList) {

    override fun setData(holder: ItemViewHolder, data: ShareData?, viewType: Int, position: Int) {
        data ?: return
        val image: AppCompatImageView = holder.getView(R.id.share_image)
        val textView: TextView = holder.getView<AppCompatTextView>(R.id.share_text)
        // data.image is used as a drawable resource id, so it must refer to an existing resource.
        image.setImageResource(data.image)
        textView.text = data.name
    }

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.activity_share_recyler
    }
}
