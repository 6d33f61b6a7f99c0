/*
 * Binds each login-log entry to one list row, showing device model and last login time. The row
 * marks the entry whose deviceId equals this device's own id as the current device, and shows a
 * remove button on every other entry. setData runs on every bind, and getLayoutRes supplies the
 * row layout.
 */
package app.adapter

import android.view.View
import android.widget.TextView
import app.recycler.holder.ItemViewHolder
import util.AppLogger
import com.sun.uikit.BtnTextView
import com.th.supplement.utils.AppActions
import com.quadato.login.R
import com.quadato.login.entity.UserLoginLogRespProto.UserLoginLogResp
import top.lormeren.base.view.adapter.listadapter.ListAdapter

/**
 *登录日志适配器
 */
class LoginLogAdapter : ListAdapter<UserLoginLogResp>(mutableListOf<UserLoginLogResp>()) {

    override fun setData(holder: ItemViewHolder, data: UserLoginLogResp?, viewType: Int, position: Int) {
        // The base call runs before the null check, so it also receives null entries.
        super.setData(holder, data, viewType, position)
        data ?: return
        // Logs the deviceId of every non-null row on each bind.
        AppLogger.logger.log("deviceId=>${data.deviceId}")
        holder.getView<TextView>(R.id.deviceName).text = data.model
        holder.getView<TextView>(R.id.last_login_time).text = data.loginTime//设置最后登录时间。。。。
        // The cast throws ClassCastException if the view under this id is not a BtnTextView.
        val removeBtn: BtnTextView = holder.findClickableView<View>(R.id.btn_remove_device) as BtnTextView
        val current: TextView = holder.getView(R.id.tv_current_device)
        // The entry whose deviceId matches this device shows the current-device label and hides
        // the remove button; every other entry does the opposite.
        val visible: Boolean = AppActions.getDeviceId(current.context) == data.deviceId
        current.visibility = (if (visible) View.VISIBLE else View.GONE)
        // This reads the label visibility set on the line above, so the two lines must keep this
        // order; reversed, the button would follow the previous bind's state.
        removeBtn.visibility = (if (current.visibility == View.VISIBLE) View.GONE else View.VISIBLE)//设置按钮的显示或者隐藏值得
        // Only the final row hides its divider.
        if (position == itemCount - 1) {
            //如果是最后一项
            holder.getView<View>(R.id.line).visibility = View.INVISIBLE
        } else {
            // Reset on every bind because a recycled holder may have been the last row earlier.
            holder.getView<View>(R.id.line).visibility = View.VISIBLE
        }
    }

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_login_device
    }

}
