package app.pay.util

import android.content.Context
import com.dordezo.pay.R

/**
 * The membership name for an offering's period ("1个月", "3个月", "半年", "包年", "永久"); any other
 * period is a VIP membership.
 */
object PrivilegeFormatter {
    fun format(context: Context, period: String): String = context.getString(
        when (period) {
            "1个月" -> R.string.pay_member_monthly
            "3个月" -> R.string.pay_member_quarterly
            "半年" -> R.string.pay_member_half
            "包年" -> R.string.pay_member_yearly
            "永久" -> R.string.pay_member_forever
            else -> R.string.pay_member_vip
        }
    )
}
