/*
 * Binds login-device records to item_dialog_device rows, where each row has a device icon chosen
 * from the model string, the model text, the login time and a checkbox that reflects the record's
 * check flag. The adapter starts with an empty list, and getLayoutRes returns the same layout for
 * every view type.
 */
package app.adapter

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.recycler.holder.ItemViewHolder
import com.quadato.login.R
import com.quadato.login.entity.LoginDevice
import top.lormeren.base.view.adapter.listadapter.ListAdapter

/**
 *登录设备
 */
class LoginDeviceAdapter : ListAdapter<LoginDevice>(mutableListOf<LoginDevice>()) {
    override fun setData(holder: ItemViewHolder, data: LoginDevice?, viewType: Int, position: Int) {
        // A null entry returns early and leaves whatever the row's views already show.
        data ?: return
        val image: AppCompatImageView = holder.getView(R.id.iv_device_logo)
        // The match is case-sensitive, so "iPhone 12" gets the iPhone icon while "iphone" or any
        // other model gets the Android icon.
        if (data.model.contains("iPhone")) {
            image.setImageResource(R.mipmap.login_device_iphone)
        } else {
            image.setImageResource(R.mipmap.login_device_android)
        }

        holder.getView<AppCompatTextView>(R.id.deviceName).text = data.model
        holder.getView<AppCompatTextView>(R.id.tv_login_time).text = data.loginTime

        val checkBox: AppCompatCheckBox = holder.getView(R.id.cb_check)
        checkBox.isChecked = data.check
    }

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_dialog_device
    }
}
