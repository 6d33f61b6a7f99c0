/*
 * Binds recommended accounts to rows built from the caller's list. Glide loads the account icon,
 * showing a placeholder while it loads. accountType picks the login-type label text and colour.
 * The name is shown with its middle masked for phone accounts.
 */
package app.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.recycler.holder.ItemViewHolder
import util.AppLogger
import com.bumptech.glide.Glide
import com.quadato.login.R
import com.quadato.login.entity.RecommendAccount
import top.lormeren.base.view.adapter.listadapter.ListAdapter

class RecommendAccountAdapter(list:MutableList<RecommendAccount>) :
    ListAdapter<RecommendAccount>(list) {
    override fun setData(holder: ItemViewHolder, data: RecommendAccount?, viewType: Int, position: Int) {
        super.setData(holder, data, viewType, position)
        data ?: return
        holder.findClickableView<View>(R.id.constraint_item_recommend_account)
        val portrait: ImageView = holder.getView(R.id.image_item_recommend_icon)
        // Glide.with(portrait) ties the request to the view, so a recycled row's earlier load is
        // replaced by this one.
        Glide.with(portrait).load(data.accountIcon).placeholder(R.drawable.ic_login_user).into(portrait)
        //设置登录方式
        val loginType: TextView = holder.getView(R.id.tv_item_recommend_login_type)
        AppLogger.logger.log("推荐账号------data.accountType==>${data.accountType}")
        // accountType is compared case-sensitively; a value other than WeChat, QQ or Phone leaves
        // the label's text and colour as they were.
        if (data.accountType == "WeChat") {
            //显示微信
            loginType.text = loginType.context.getString(R.string.login_str_wechat_login)
            loginType.setTextColor(ContextCompat.getColor(loginType.context, R.color.login_item_recommend_account_green));
        } else if (data.accountType == "QQ") {
            //显示QQ
            loginType.text = loginType.context.getString(R.string.login_str_qq_login)
            loginType.setTextColor(ContextCompat.getColor(loginType.context, R.color.login_item_recommend_account_blue));
        } else if (data.accountType == "Phone") {
            //显示手机号
            loginType.text = loginType.context.getString(R.string.login_str_phone_login)
            loginType.setTextColor(ContextCompat.getColor(loginType.context, R.color.login_item_recommend_account_black));
        }
        val userName: TextView = holder.getView(R.id.tv_item_recommend_login_user_name)
        // The same accountType check as the label decides masking, so only "Phone" accounts are
        // masked.
        userName.text = if (data.accountType == "Phone") {
            val accountName: String = data.accountName
            // Values of 7 or more characters keep the first 3 and everything from index 7 on, with
            // four asterisks in between: 12345678901 becomes 123****8901. Shorter values are shown
            // as they are.
            if (accountName.length >= 7) {
                //手机号正常,进行隐藏...保留前3位和第8位起的尾号
                val start: String = accountName.substring(0, 3)
                // For a value of exactly 7 characters the tail is empty: 1234567 becomes 123****.
                val end: String = accountName.substring(7, data.accountName.length)
                "$start****$end"
            } else {
                // Phone values shorter than 7 characters, such as 12345, are shown unmasked.
                data.accountName
            }
        } else {
            data.accountName
        }
    }

    /**
     * One layout serves every row, whatever the viewType.
     */
    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.recycler_item_recommend_account
    }
}
