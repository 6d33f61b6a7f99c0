package service

import com.dordezo.pay.data.ApiResultProto
import com.quadato.login.entity.BindLoginEntity
import com.quadato.login.entity.LoginEntity
import com.quadato.login.entity.LogoutEntity
import com.quadato.login.entity.Phone
import com.quadato.login.entity.PhoneNumVerification
import com.quadato.login.entity.SendVerCodeRequest
import com.quadato.login.entity.UnbindLogin
import com.quadato.login.entity.UnbindReqEntity
import com.quadato.login.entity.UpdateHeaderName
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The user server (Retrofit domain "login"): sign-in, bindings, devices, profile and phone binding.
 * Request bodies go out as JSON, answers come back as protobuf ApiResult.
 */
interface LoginRepositoryService {
    @Headers("Domain-Name: login", "Accept: application/x-protobuf")
    @POST("login")
    suspend fun login(@Body loginEntity: LoginEntity): ApiResultProto.ApiResult

    @Headers("Domain-Name: login", "Accept: application/x-protobuf")
    @POST("sms/send")
    suspend fun sendCode(@Body request: SendVerCodeRequest): ApiResultProto.ApiResult

    @Headers("Domain-Name: login", "Accept: application/x-protobuf")
    @GET("third-party-key")
    suspend fun getThirdPartyKey(@Query("pkg") pkg: String): ApiResultProto.ApiResult

    @Headers("Domain-Name: login", "Accept: application/x-protobuf")
    @GET("recommend")
    suspend fun fetchRecommendAccounts(@Query("deviceId") deviceId: String, @Query("pkg") pkg: String): ApiResultProto.ApiResult

    @Headers("Domain-Name: login", "Accept: application/x-protobuf")
    @POST("bind/login")
    suspend fun bindLogin(@Header("Authorization") token: String, @Body bindLoginEntity: BindLoginEntity): ApiResultProto.ApiResult

    @Headers("Domain-Name: login", "Accept: application/x-protobuf")
    @GET("bind/list")
    suspend fun fetchUserInfo(@Header("Authorization") token: String, @Query("pkg") pkg: String): ApiResultProto.ApiResult

    @Headers("Domain-Name: login", "Accept: application/x-protobuf")
    @POST("bind/unbind")
    suspend fun unbindLogin(@Header("Authorization") token: String, @Body unbindLogin: UnbindLogin): ApiResultProto.ApiResult

    @Headers("Domain-Name: login", "Accept: application/x-protobuf")
    @POST("bind/move")
    suspend fun unbindAccount(@Header("Authorization") token: String, @Body unbindReqEntity: UnbindReqEntity): ApiResultProto.ApiResult

    /** Signs this device out. */
    @Headers("Domain-Name: login", "Accept: application/x-protobuf")
    @POST("logout")
    suspend fun logoutAccount(@Body logoutEntity: LogoutEntity, @Header("Authorization") token: String): ApiResultProto.ApiResult

    /** Cancels (deletes) the account. */
    @Headers("Domain-Name: login", "Accept: application/x-protobuf")
    @POST("account/cancel")
    suspend fun logout(@Header("Authorization") token: String): ApiResultProto.ApiResult

    /** The devices the user is signed in on. */
    @Headers("Domain-Name: login", "Accept: application/x-protobuf")
    @GET("device/list")
    suspend fun refreshToken(@Header("Authorization") token: String): ApiResultProto.ApiResult

    /** Signs the device [deviceId] out of the account. */
    @Headers("Domain-Name: login", "Accept: application/x-protobuf")
    @POST("device/remove")
    suspend fun updateToken(@Header("Authorization") token: String, @Query("deviceId") deviceId: String): ApiResultProto.ApiResult

    @Headers("Domain-Name: login", "Accept: application/x-protobuf")
    @POST("profile")
    suspend fun updateHeaderName(@Header("Authorization") token: String?, @Body updateHeaderName: UpdateHeaderName): ApiResultProto.ApiResult

    /** The upload token for a new avatar. */
    @Headers("Domain-Name: login", "Accept: application/x-protobuf")
    @GET("avatar/token")
    suspend fun getNickname(@Header("Authorization") token: String?): ApiResultProto.ApiResult

    /** Sends an SMS code to a phone number the user binds; answers the token the code goes with. */
    @Headers("Domain-Name: login", "Accept: application/x-protobuf")
    @POST("phone/bind")
    suspend fun bindPhone(@Header("Authorization") token: String, @Body phone: Phone): ApiResultProto.ApiResult

    /** Checks the SMS code and binds the number. */
    @Headers("Domain-Name: login", "Accept: application/x-protobuf")
    @POST("phone/verify")
    suspend fun verifyPhone(@Header("Authorization") token: String, @Body verification: PhoneNumVerification): ApiResultProto.ApiResult
}
