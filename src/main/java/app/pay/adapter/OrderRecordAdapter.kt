/*
 * Binds each purchase-record row from one OrderInfoEntity through the ListAdapter base. setData
 * fills in the time, status, privilege name, price, order number and pay method, and getLayoutRes
 * gives every row the same layout. The status text also sets its own colour.
 */
package app.pay.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dordezo.pay.R
import com.dordezo.pay.data.OrderInfoEntity
import app.pay.util.PrivilegeFormatter
import app.recycler.holder.ItemViewHolder
import com.th.supplement.utils.DateUtils
import top.lormeren.base.view.adapter.listadapter.ListAdapter

class OrderRecordAdapter(list: MutableList<OrderInfoEntity>) : ListAdapter<OrderInfoEntity>(list) {

    override fun setData(holder: ItemViewHolder, data: OrderInfoEntity?, index: Int, position: Int) {
        super.setData(holder, data, index, position)
        if (data == null) {
            return
        }
        with(holder) {
            getView<AppCompatTextView>(R.id.tv_order_time).text = DateUtils.formatDateTime(data.time)
            getView<AppCompatTextView>(R.id.tv_order_status).let {
                it.text = data.orderState
                // The status is green only when it exactly equals the pay_pay_success string as
                // resolved by the view's context. Any other text turns red, including a success
                // message worded differently. Both branches set a colour, so each bind replaces
                // any colour set earlier.
                if (data.orderState == it.context.getString(R.string.pay_pay_success)) {
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.pay_purchase_record_status_green))
                } else {
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.red))
                }
            }
            getView<AppCompatTextView>(R.id.tv_offering_name).let {
                it.text = it.context.getString(R.string.pay_no_ad_privilege_, PrivilegeFormatter.format(itemView.context, data.period))
            }
            getView<AppCompatTextView>(R.id.tv_order_price).text = "¥${data.price}"
            getView<AppCompatTextView>(R.id.tv_order_no).let {
                it.text = it.context.getString(R.string.pay_order_number_, data.orderNo)
            }
            getView<AppCompatTextView>(R.id.tv_pay_method).text = data.orderPay
        }
    }

    override fun getLayoutRes(position: Int): Int {
        return R.layout.pay_item_order_record
    }
}
