package app.api

import com.dordezo.pay.data.ApiResultProto
import com.th.supplement.net.ApiResult
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface OrderApi {

    /**
     * This is the only call here without ENC and protobuf headers; it decodes into a plain
     * ApiResult.
     */
    @Headers("Domain-Name: login")
    @GET("/order/v1/payOrder")
    suspend fun getPayOrder(@Header("Authorization") authorization: String): ApiResult<ArrayList<String>>

    /**
     * The ENC and Accept headers request a protobuf body, so the result is
     * ApiResultProto.ApiResult, not ApiResult.
     */
    @Headers("Domain-Name: login", "ENC:k1.b", "Accept:application/x-protobuf")
    @GET("/user/v2/permission")
    suspend fun getPermission(@Header("Authorization") authorization: String): ApiResultProto.ApiResult

    /**
     * page is sent as a query parameter selecting one page of orders.
     */
    @Headers("Domain-Name: login", "ENC:k1.b", "Accept:application/x-protobuf")
    @GET("/order/v2/list")
    suspend fun getOrderList(@Header("Authorization") authorization: String, @Query("page") page: Int): ApiResultProto.ApiResult

    /**
     * Unlike the other paths here, this one has no leading slash, so it resolves against the base
     * URL's path rather than the host root.
     */
    @Headers("Domain-Name: login", "ENC:k1.b", "Accept:application/x-protobuf")
    @GET("user-role/v1/unionPermission")
    suspend fun getUnionPermission(@Header("Authorization") authorization: String): ApiResultProto.ApiResult

    @Headers("Domain-Name: login", "ENC:k1.b", "Accept:application/x-protobuf")
    @GET("/offering/v2")
    suspend fun getOffering(@Query("pkg") pkg: String, @Header("Authorization") authorization: String): ApiResultProto.ApiResult
}
