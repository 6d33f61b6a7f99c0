/*
 * Binds each invoice-history row. The ListAdapter base calls setData for each row and getLayoutRes
 * for its layout. This class fills the row's text views from one InvoiceListEntity, formatting the
 * pay and record times through DateUtils and the order content through PrivilegeFormatter.
 */
package app.pay.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.dordezo.pay.R
import com.dordezo.pay.data.InvoiceListEntity
import app.pay.util.PrivilegeFormatter
import app.recycler.holder.ItemViewHolder
import com.th.supplement.utils.DateUtils
import top.lormeren.base.view.adapter.listadapter.ListAdapter

class InvoiceHistoryAdapter(list: MutableList<InvoiceListEntity>) : ListAdapter<InvoiceListEntity>(list) {

    override fun setData(holder: ItemViewHolder, data: InvoiceListEntity?, index: Int, position: Int) {
        super.setData(holder, data, index, position)
        if (data == null) {
            return
        }
        with(holder) {
            getView<AppCompatTextView>(R.id.tv_order_time).text = DateUtils.formatDateTime(data.payTime)
            getView<AppCompatTextView>(R.id.tv_record_time).text = DateUtils.formatDateTime(data.createTime)
            getView<AppCompatTextView>(R.id.tv_offering_name).let {
                // The formatted privilege text goes into the pay_member_privilege string resource
                // as its format argument.
                it.text = it.context.getString(R.string.pay_member_privilege, PrivilegeFormatter.format(itemView.context, data.orderContent))
            }
            getView<AppCompatTextView>(R.id.tv_order_price).text = data.invoiceMoney
            getView<AppCompatTextView>(R.id.tv_order_no).text = data.orderNumber
        }
    }

    override fun getLayoutRes(position: Int): Int {
        // Every row uses this one layout, whatever its position.
        return R.layout.pay_item_invoice_history
    }
}
