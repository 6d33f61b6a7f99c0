/*
 * Shows a mixed list of pending invoices and an e-mail tip row. getItemViewType marks
 * InvoiceTipEntity items as type 1 and everything else as type 0, and setData branches on that
 * type to fill either an order row or the tip. Because the list holds Any? items, the branch
 * decides which cast applies.
 */
package app.pay.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.dordezo.pay.PayLib
import com.dordezo.pay.R
import com.dordezo.pay.data.InvoicePendEntity
import com.dordezo.pay.data.InvoiceTipEntity
import app.pay.util.PrivilegeFormatter
import app.recycler.holder.ItemViewHolder
import app.util.ShareHelper
import app.util.ToastUtils
import com.th.supplement.utils.DateUtils
import top.lormeren.base.view.adapter.listadapter.ListAdapter

class InvoiceListAdapter(list: MutableList<Any?>) : ListAdapter<Any?>(list) {
    companion object {}

    override fun setData(holder: ItemViewHolder, data: Any?, position1: Int, position2: Int) {
        super.setData(holder, data, position1, position2)
        if (data == null) {
            return
        }
        with(holder) {
            // Any item that is not an InvoiceTipEntity takes this branch and is cast to
            // InvoicePendEntity, so the list may hold only those two types.
            if (getItemViewType(position2) == 0) {
                val invoicePendEntity = data as InvoicePendEntity
                getView<AppCompatTextView>(R.id.tv_order_time).text = DateUtils.formatDateTime(invoicePendEntity.payTime)
                getView<AppCompatTextView>(R.id.tv_offering_name).let {
                    it.text = it.context.getString(R.string.pay_no_ad_privilege_, PrivilegeFormatter.format(itemView.context, invoicePendEntity.period))
                }
                // The price gets a ¥ prefix as-is, with no number formatting.
                getView<AppCompatTextView>(R.id.tv_order_price).text = "¥${invoicePendEntity.price}"
                getView<AppCompatTextView>(R.id.tv_order_no).let {
                    it.text = it.context.getString(R.string.pay_order_number_, invoicePendEntity.orderNumber)
                }
                getView<AppCompatTextView>(R.id.tv_pay_method).text = invoicePendEntity.orderPay
            } else {
                getView<AppCompatTextView>(R.id.tv_tip_multi_invoice_email).let { emailTv ->
                    val context = emailTv.context
                    // A non-null PayLib.payInfo replaces the default tip text from resources.
                    emailTv.text = PayLib.payInfo ?: context.getString(R.string.pay_tip_multi_invoice_email)
                    // Copies the shown e-mail address to the clipboard
                    emailTv.setOnClickListener {
                        // The text is read when the view is tapped, so the copy holds whatever the
                        // view shows at that moment.
                        ShareHelper.copyToClipboard(context, emailTv.text.toString(), "Label")
                        ToastUtils.showToast(context, R.string.pay_tip_copy_email_success)
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (baseList[position] is InvoiceTipEntity) {
            1
        } else {
            0
        }
    }

    override fun getLayoutRes(position: Int): Int {
        // Returns the order-row layout only for a value of 0, and the tip layout for any other
        // value.
        return if (position == 0) {
            R.layout.pay_item_invoice_list
        } else {
            R.layout.pay_item_invoice_multi_tip
        }
    }
}
