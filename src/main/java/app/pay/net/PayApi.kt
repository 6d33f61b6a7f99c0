package app.pay.net

import com.dordezo.pay.data.ApiResultProto
import com.dordezo.pay.data.ErrorInfo
import com.th.supplement.net.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * All calls except getPayOrderIds ask for protobuf responses and return the raw
 * ApiResultProto.ApiResult, which callers must unpack themselves.
 */
interface PayApi {
    @Headers("Domain-Name: PAY_KEY", "ENC:k1.b", "Accept:application/x-protobuf")
    @GET("offering/v2")
    suspend fun getOffering(@Header("Authorization") token: String, @Query("pkg") pkg: String): ApiResultProto.ApiResult

    /**
     * queryOrder and createOrder send the same GET to order/v2 with the same parameters. Only the
     * method name tells them apart.
     */
    @Headers("Domain-Name: PAY_KEY", "ENC:k1.b", "Accept:application/x-protobuf")
    @GET("order/v2")
    suspend fun queryOrder(@Header("Authorization") token: String, @Query("offeringId") pid: Long, @Query("payType") paymentMethod: String): ApiResultProto.ApiResult

    @Headers("Domain-Name: PAY_KEY", "ENC:k1.b", "Accept:application/x-protobuf")
    @GET("order/v2")
    suspend fun createOrder(@Header("Authorization") token: String, @Query("offeringId") offeringId: Long, @Query("payType") payType: String): ApiResultProto.ApiResult

    @Headers("Domain-Name: PAY_KEY", "ENC:k1.b", "Accept:application/x-protobuf")
    @GET("order/v2/list")
    suspend fun getOrderList(@Header("Authorization") token: String, @Query("page") page: Int): ApiResultProto.ApiResult

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL. The same applies to the calls below.
     */
    @Headers("Domain-Name: PAY_KEY", "ENC:k1.b", "Accept:application/x-protobuf")
    @GET("/order/v3/queryTradeStatus")
    suspend fun queryTradeStatus(@Header("Authorization") token: String, @Query("outTradeNo") orderId: String, @Query("payType") payType: String): ApiResultProto.ApiResult

    /**
     * Sends no Authorization header, only the package name.
     */
    @Headers("Domain-Name: PAY_KEY", "ENC:k1.b", "Accept:application/x-protobuf")
    @GET("/third-party-msg/v2/getAppId")
    suspend fun getAppId(@Query("pkg") pkg: String): ApiResultProto.ApiResult

    @Headers("Domain-Name: PAY_KEY", "ENC:k1.b", "Accept:application/x-protobuf")
    @POST("/client-pay-info/post/v1")
    suspend fun postClientPayInfo(@Header("Authorization") token: String, @Body info: ErrorInfo): ApiResultProto.ApiResult

    /**
     * Sends no ENC or protobuf Accept header, and decodes into the generic ApiResult instead.
     */
    @Headers("Domain-Name: PAY_KEY")
    @GET("/order/v1/payOrder")
    suspend fun getPayOrderIds(@Header("Authorization") token: String): ApiResult<ArrayList<String>>
}
