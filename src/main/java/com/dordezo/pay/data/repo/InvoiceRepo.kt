/*
 * Fetches invoice company lists, invoice records, pending invoices and details, and submits
 * invoice requests through a Retrofit service that is created only when first needed. Each suspend
 * method catches any Throwable, passes it to ErrorHandler and returns a Pair of payload and status
 * code instead of throwing. The code starts at 2001 and comes back unchanged when there is no
 * user, no token or an exception before the response. Otherwise most methods copy the response
 * status.
 */
package com.dordezo.pay.data.repo

import app.pay.net.InvoiceApi
import util.AppLogger
import errors.ErrorHandler
import com.dordezo.pay.PayLib
import com.dordezo.pay.data.InvoiceSubmitEntity
import top.lormeren.app.ScaffoldConfig

class InvoiceRepo {

    /**
     * This is built on first use, so the repository manager must be ready before any method here
     * runs.
     */
    private val service: InvoiceApi by lazy {
        ScaffoldConfig.getRepositoryManager().obtainRetrofitService(InvoiceApi::class.java)
    }

    suspend fun getCompanyList(
        companyNo: String?
    ): Pair<MutableList<Any>, Int> {
        val models = mutableListOf<Any>()
        var code = 2001
        try {
            val result = service.getInvoiceCompanyList(
                companyNo =  companyNo
            )

            code = result.status
            // Only a 200 response fills the list. A null data field leaves it empty, and the cast
            // assumes data is a list.
            if (result.status == 200) {
                (result.data as List<Any>?)?.let { models.addAll(it) }
            }
        } catch (e: Throwable) {
            ErrorHandler.handle(e)
        }
        return Pair(models, code)
    }

    suspend fun getInvoiceList(): Pair<MutableList<Any>, Int> {
        val models = mutableListOf<Any>()
        var code = 2001
        try {
            // A missing user or token returns the empty list with 2001, and no request is sent.
            val userModel = PayLib.getUserEntity() ?: return Pair(models, code)
            val result = service.getInvoiceList(
                token =  userModel.token ?: return Pair(models, code)
            )
            // Session and account error codes are passed on to the caller
            if (result.status == 40100 || result.status == 40305 || result.status == 40300) {
                // Other non-200 statuses leave the code at 2001, unlike the other methods, so a
                // 500 response returns (empty, 2001).
                code = result.status
            }
            if (result.status == 200) {
                (result.data as List<Any>?)?.let { models.addAll(it) }
                code = result.status
            }
        } catch (e: Throwable) {
            AppLogger.w("获取开票记录----失败")
            ErrorHandler.handle(e)
        }
        return Pair(models, code)
    }

    suspend fun getInvoicePendList(): Pair<MutableList<Any>, Int> {
        val models = mutableListOf<Any>()
        var code = 2001
        try {
            val userModel = PayLib.getUserEntity() ?: return Pair(models, code)
            val result = service.getInvoicePendingList(
                token =  userModel.token ?: return Pair(models, code)
            )
            if (result.status == 200) {
                if (result.data != null){
                    (result.data as List<Any>?)?.let { models.addAll(it) }
                }
            }
            // The status is copied even when it is not 200, so a 200 response with null data
            // yields (empty, 200).
            code = result.status
        } catch (e: Throwable) {
            code = 2001
            ErrorHandler.handle(e)
        }
        return Pair(models, code)
    }

    suspend fun getInvoiceDetail(invoiceApplyId: String?): Pair<Any?, Int> {
        var model: Any? = null
        var code = 2001
        // A null or empty id returns (null, 2001) before any user lookup or request.
        if (invoiceApplyId.isNullOrEmpty()){
            return Pair(model, code)
        }
        try {
            val userModel = PayLib.getUserEntity() ?: return Pair(model, code)
            val result = service.getInvoiceDetail(
                token =  userModel.token ?: return Pair(model, code),
                id = invoiceApplyId
            )
            code = result.status
            if (result.status == 200) {
                model = result.data
            }
        } catch (e: Throwable) {
            ErrorHandler.handle(e)
        }
        return Pair(model, code)
    }

    suspend fun submitInvoiceInfo(submit: InvoiceSubmitEntity?): Pair<Boolean, Int> {
        var isSuccess = false
        var code = 2001
        try {
            val userModel = PayLib.getUserEntity() ?: return Pair(isSuccess, code)
            val result = service.submitInvoice(
                token =  userModel.token ?: return Pair(isSuccess, code),
                invoiceRequest = submit
            )
            code = result.status
            if (result.status == 200) {
                // A null data field counts as failure even when the status is 200.
                isSuccess = result.data as Boolean? ?: false
            }
        } catch (e: Throwable) {
            ErrorHandler.handle(e)
        }
        return Pair(isSuccess, code)
    }
}
