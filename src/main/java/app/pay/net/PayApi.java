package app.pay.net;

import com.dordezo.pay.data.ApiResultProto;
import com.dordezo.pay.data.ErrorInfo;
import com.th.supplement.net.ApiResult;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Body;

/**
 * All calls except getPayOrderIds ask for protobuf responses and return the raw
 * ApiResultProto.ApiResult, which callers must unpack themselves.
 */
public interface PayApi {
    @Headers({"Domain-Name: PAY_KEY", "ENC:k1.b", "Accept:application/x-protobuf"})
    @GET("offering/v2")
    Object getOffering(@Header("Authorization") String token, @Query("pkg") String pkg, Continuation<? super ApiResultProto.ApiResult> continuation);

    /**
     * queryOrder and createOrder send the same GET to order/v2 with the same parameters. Only the
     * method name tells them apart.
     */
    @Headers({"Domain-Name: PAY_KEY", "ENC:k1.b", "Accept:application/x-protobuf"})
    @GET("order/v2")
    Object queryOrder(@Header("Authorization") String token, @Query("offeringId") long offeringId, @Query("payType") String payType, Continuation<? super ApiResultProto.ApiResult> continuation);

    @Headers({"Domain-Name: PAY_KEY", "ENC:k1.b", "Accept:application/x-protobuf"})
    @GET("order/v2")
    Object createOrder(@Header("Authorization") String token, @Query("offeringId") long offeringId, @Query("payType") String payType, Continuation<? super ApiResultProto.ApiResult> continuation);

    @Headers({"Domain-Name: PAY_KEY", "ENC:k1.b", "Accept:application/x-protobuf"})
    @GET("order/v2/list")
    Object getOrderList(@Header("Authorization") String token, @Query("page") int page, Continuation<? super ApiResultProto.ApiResult> continuation);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL. The same applies to the calls below.
     */
    @Headers({"Domain-Name: PAY_KEY", "ENC:k1.b", "Accept:application/x-protobuf"})
    @GET("/order/v3/queryTradeStatus")
    Object queryTradeStatus(@Header("Authorization") String token, @Query("outTradeNo") String orderId, @Query("payType") String payType, Continuation<? super ApiResultProto.ApiResult> continuation);

    /**
     * Sends no Authorization header, only the package name.
     */
    @Headers({"Domain-Name: PAY_KEY", "ENC:k1.b", "Accept:application/x-protobuf"})
    @GET("/third-party-msg/v2/getAppId")
    Object getAppId(@Query("pkg") String pkg, Continuation<? super ApiResultProto.ApiResult> continuation);

    @Headers({"Domain-Name: PAY_KEY", "ENC:k1.b", "Accept:application/x-protobuf"})
    @POST("/client-pay-info/post/v1")
    Object postClientPayInfo(@Header("Authorization") String token, @Body ErrorInfo info, Continuation<? super ApiResultProto.ApiResult> continuation);

    /**
     * Sends no ENC or protobuf Accept header, and decodes into the generic ApiResult instead.
     */
    @Headers({"Domain-Name: PAY_KEY"})
    @GET("/order/v1/payOrder")
    Object getPayOrderIds(@Header("Authorization") String token, Continuation<? super ApiResult<ArrayList<String>>> continuation);
}
