package app.pay.net

import com.dordezo.pay.data.InvoiceCompanyEntity
import com.dordezo.pay.data.InvoiceInfoEntity
import com.dordezo.pay.data.InvoiceListEntity
import com.dordezo.pay.data.InvoicePendEntity
import com.dordezo.pay.data.InvoiceSubmitEntity
import com.th.supplement.net.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit interface called from Kotlin as suspend functions.
 */
interface InvoiceApi {

    /**
     * Every invoice call sends the same Domain-Name header value. Give new methods the same header
     * so they are handled alike.
     */
    @Headers("Domain-Name: INVOICE_KEY")
    @GET("invoice/detail/v1")
    suspend fun getInvoiceDetail(@Header("Authorization") token: String, @Query("orderNumber") id: String): ApiResult<InvoiceInfoEntity>

    @Headers("Domain-Name: INVOICE_KEY")
    @GET("invoice/pendlist/v1")
    suspend fun getInvoicePendingList(@Header("Authorization") token: String): ApiResult<List<InvoicePendEntity>>

    @Headers("Domain-Name: INVOICE_KEY")
    @GET("invoice/list/v1")
    suspend fun getInvoiceList(@Header("Authorization") token: String): ApiResult<List<InvoiceListEntity>>

    @Headers("Domain-Name: INVOICE_KEY")
    @POST("invoice/save/v1")
    suspend fun submitInvoice(@Header("Authorization") token: String, @Body invoiceRequest: InvoiceSubmitEntity?): ApiResult<Boolean>

    /**
     * This is the only invoice call that sends no Authorization header.
     */
    @Headers("Domain-Name: INVOICE_KEY")
    @GET("invoice/companyList/v1")
    suspend fun getInvoiceCompanyList(@Query("keyword") companyNo: String?): ApiResult<List<InvoiceCompanyEntity>>
}
