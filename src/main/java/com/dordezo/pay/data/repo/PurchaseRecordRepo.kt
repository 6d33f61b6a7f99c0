/*
 * Loads the first page of the user's purchase records. The PayApi service is created lazily
 * through the repository manager under the "pay" key, and each returned protobuf payload is
 * decoded into an OrderInfoEntity. The result pairs the orders with a code that starts at 2001 and
 * is replaced only by the server codes 200, 40100, 40300 and 40305.
 */
package com.dordezo.pay.data.repo

import app.pay.net.PayApi
import com.dordezo.pay.PayLib
import com.dordezo.pay.data.ApiResultProto
import com.dordezo.pay.data.OrderInfoEntity
import com.dordezo.pay.data.QueryOrderInfoProto
import com.th.supplement.utils.DateUtils
import app.util2.checkNotNullReceiver
import util.AppLogger
import top.lormeren.app.ScaffoldConfig.getRepositoryManager

class PurchaseRecordRepo {

    /**
     * Created on first access and then reused by every later call.
     */
    private val service: PayApi by lazy {
        getRepositoryManager().obtainRetrofitService(
            "pay",
            PayApi::class.java
        )
    }

    suspend fun getFirstServiceRecordList(): Pair<List<OrderInfoEntity>, Int> {
        val orderInfos = mutableListOf<OrderInfoEntity>()

        // Stays 2001 when there is no token, when the call throws, or when the server answers with
        // any other code.
        var code = 2001

        runCatching {
            // runCatching is inline, so this return leaves the whole function with the empty list
            // and 2001.
            val token = PayLib.getUserEntity()?.token ?: let {
                return Pair(orderInfos, code)
            }

            val page = 1
            val apiProtoResult: ApiResultProto.ApiResult = service.getOrderList(token, page)
            if (apiProtoResult.code == 40100
                || apiProtoResult.code == 40305
                || apiProtoResult.code == 40300
            ) {
                // 根据code值，判断哪些是需要透传不需要特殊处理的code
                code = apiProtoResult.code
            }

            // 成功请求到数据
            if (apiProtoResult.code == 200) {
                AppLogger.d("获取购买记录----  apiProtoResult.dataList->${apiProtoResult.dataList}")
                val data = apiProtoResult.dataList
                // If parsing fails midway, the orders parsed before it stay in the list while the
                // code remains 2001, because the code is set to 200 only after the loop.
                for (d in data) {
                    val tempOrder = QueryOrderInfoProto.QueryOrderInfo.parseFrom(d.value)

                    AppLogger.d("获取购买记录---- tempOrder->${DateUtils.formatDateTime(tempOrder.time)}")

                    val orderInfo = OrderInfoEntity(
                        tempOrder.name,
                        tempOrder.orderNo,
                        tempOrder.orderPay,
                        tempOrder.orderState,
                        tempOrder.period,
                        tempOrder.price,
                        tempOrder.time,
                        ""
                    )
                    orderInfos.add(orderInfo)
                }
                code = apiProtoResult.code
            }
        }.onFailure {
            // The list accumulated so far is still returned after logging.
            AppLogger.d("获取购买记录----失败")
            it.checkNotNullReceiver()
        }

        return Pair(orderInfos, code)
    }

}
