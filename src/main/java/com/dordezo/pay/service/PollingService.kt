/*
 * Polls a payment backend for one order's status until a response carries a token, then reports
 * success or failure to a callback supplied by the caller. Callers go through the companion start,
 * which stores the callback and token in static fields and puts the order and attempt count in the
 * start intent. onStartCommand checks the order, then runs a coroutine on the IO dispatcher that
 * queries at fixed elapsed-time thresholds through queryPollingResult. Callbacks run on the main
 * dispatcher, and running stays true while a loop is active.
 */
package com.dordezo.pay.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.pay.net.PayApi
import callback.PayCallback
import com.dordezo.pay.base.PayMessages
import com.dordezo.pay.data.MemberStatus
import com.dordezo.pay.data.OrderInfo
import com.dordezo.pay.data.OrderResult
import com.dordezo.pay.data.PollingResult
import com.dordezo.pay.data.TradeStatusRespProto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.AppLogger
import top.lormeren.app.ScaffoldConfig
import app.util2.checkNotNullReceiver

class PollingService : Service() {

    companion object {
        /**
         * Static state shared by every start: start must set it before the service runs, and a
         * later start overwrites it for any loop still polling.
         */
        var payCallback: PayCallback? = null
        var token: String = ""
        /**
         * Set by the polling coroutine and cleared on success, timeout or invalid input; nothing
         * in this class reads it.
         */
        var running: Boolean = false

        /**
         * pollingNum sets how many thresholds are kept: entries 0 through pollingNum, at most 9.
         */
        fun start(
            token: String,
            orderInfo: OrderInfo,
            payCallback: PayCallback,
            pollingNum: Int = 9,
        ) {
            this.payCallback = payCallback
            this.token = token
            val intent = Intent(ScaffoldConfig.getApplication(), PollingService::class.java)
            intent.putExtra("SERVICE_INTENT_ORDER_INFO", orderInfo)
            intent.putExtra("SERVICE_INTENT_POLLING_NUM", pollingNum)
            ScaffoldConfig.getApplication().startService(intent)
        }
    }

    private val repository by lazy {
        ScaffoldConfig.getRepositoryManager().obtainRetrofitService("pay", PayApi::class.java)
    }

    /**
     * Returns null unless the code is 200 and there is at least one data entry. Only the first
     * entry is unpacked as a TradeStatusResp, and a failed unpack throws to the caller's catch.
     */
    private suspend fun queryPollingResult(
        token: String,
        orderNo: String,
        payType: String,
    ): PollingResult? {
        val result = repository.queryTradeStatus(token, orderNo, payType)
        if (result.code == 200 && !result.dataList.isNullOrEmpty()) {
            val any = result.getData(0)
            if (any != null) {
                val tradeStatusResp =
                    any.unpack(TradeStatusRespProto.TradeStatusResp::class.java)
                val finalMembers: ArrayList<MemberStatus> = arrayListOf()
                tradeStatusResp.roleList.forEach {
                    finalMembers.add(MemberStatus(it.first, it.second))
                }
                val finalToken: String = tradeStatusResp.token
                val orderResult = OrderResult(
                    tradeStatusResp.orderNo,
                    tradeStatusResp.orderTime,
                    tradeStatusResp.payType,
                    tradeStatusResp.period,
                    tradeStatusResp.price
                )
                return PollingResult(finalMembers, finalToken, orderResult)
            }

        }
        return null
    }

    /**
     * Returning null makes this a start-only service that cannot be bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, as after a sticky restart, falls back to a blank OrderInfo, which the
        // check below rejects.
        val orderInfo =
            intent?.getParcelableExtra<OrderInfo>("SERVICE_INTENT_ORDER_INFO") ?: OrderInfo("", "")
        val pollingNum =
            intent?.getIntExtra("SERVICE_INTENT_POLLING_NUM", 9) ?: 9
        // An order needs a number, a pay type and a nonzero order time. Otherwise failure 400101
        // is reported and the service stops without polling.
        if (orderInfo.orderNo.isBlank() || orderInfo.payType.isBlank() || orderInfo.orderTime == 0L) {
            running = false
            payCallback?.onFailure(
                "400101".toInt(),
                PayMessages.instance.getMessage("400101"),
            )
            stopSelf()
            return super.onStartCommand(intent, flags, startId)
        }

        AppLogger.log("dev onStartCommand pCnt==$pollingNum")

        // Each start creates its own scope, so repeated starts run separate loops that share token
        // and payCallback.
        CoroutineScope(Dispatchers.IO).launch {
            val pollingStartTimestampMilli = System.currentTimeMillis()
            var pollingCnt = 0
            running = true
            val pollingDurationArray: ArrayList<Long> = arrayListOf()
            var pollingDuration = 0L
            val durationArray = listOf<Long>(
                0,
                1000,
                3000,
                5000,
                8000,
                12000,
                17000,
                23000,
                30000
            )
            // Keep the first pollingNum + 1 intervals
            for (index in durationArray.indices) {
                val i = durationArray[index]
                // pollingDuration is the sum of the kept thresholds and is only logged.
                pollingDuration += i
                pollingDurationArray.add(i)
                // For example, pollingNum 3 keeps 0, 1000, 3000 and 5000 (four entries). Zero or a
                // negative value keeps only the 0 entry, and 9 or more keeps all nine.
                if (index >= pollingNum) {
                    break
                }
            }
            AppLogger.log("dev durationArray==${pollingDurationArray.size}")
            AppLogger.log("dev pollingDuration==$pollingDuration")
            while (true) {
                // Entries are elapsed-time thresholds from the start, and the loop times out once
                // every query has been sent. With the default 9, queries are due at 0, 1000, 3000 …
                // 30000 ms and timeout follows the 30000 ms query.
                if (pollingCnt >= pollingDurationArray.size) {
                    running = false
                    val timeOut =
                        if (pollingNum < 9) "400105" else "400103"
                    AppLogger.log("dev timeOut==$timeOut")
                    withContext(Dispatchers.Main) {
                        payCallback?.onFailure(
                            timeOut.toInt(),
                            PayMessages.instance.getMessage(timeOut),
                        )
                    }
                    break
                }
                val pollingDurationTimestampMilli =
                    System.currentTimeMillis() - pollingStartTimestampMilli
                // Each pass either sends the query that is due or sleeps 500 ms and checks the
                // clock again.
                if (pollingCnt < pollingDurationArray.size && pollingDurationTimestampMilli >= pollingDurationArray[pollingCnt]) {
                    try {
                        val pollingResult =
                            queryPollingResult(token, orderInfo.orderNo, orderInfo.payType)
                        // A result without a token counts as unfinished, so polling moves on to
                        // the next threshold.
                        if (pollingResult != null && !pollingResult.token.isNullOrBlank()) {
                            withContext(Dispatchers.Main) {
                                payCallback?.onSuccess(pollingResult)
                            }
                            running = false
                            break
                        }
                    } catch (e: Throwable) {
                        // A thrown query still uses up its attempt after a 500 ms pause, because
                        // pollingCnt is incremented below.
                        e.checkNotNullReceiver()
                        delay(500)
                    }
                    pollingCnt += 1
                } else {
                    delay(500)
                }
            }
            // Reached only after success or timeout, since those are the loop's only exits.
            stopSelf()
        }

        return super.onStartCommand(intent, flags, startId)
    }
}
