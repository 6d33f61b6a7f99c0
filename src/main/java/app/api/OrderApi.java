package app.api;

import androidx.annotation.NonNull;

import com.dordezo.pay.data.ApiResultProto;
import com.th.supplement.net.ApiResult;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface OrderApi {

    /**
     * This is the only call here without ENC and protobuf headers; it decodes into a plain
     * ApiResult.
     */
    @NonNull
    @Headers({
            "Domain-Name: login",
    })
    @GET("/order/v1/payOrder")
    Object getPayOrder(@NonNull @Header("Authorization") String authorization,
                       @NonNull Continuation<? super ApiResult<ArrayList<String>>> resCont);

    /**
     * The ENC and Accept headers request a protobuf body, so the result is
     * ApiResultProto.ApiResult, not ApiResult.
     */
    @NonNull
    @Headers({
            "Domain-Name: login",
            "ENC:k1.b",
            "Accept:application/x-protobuf"
    })
    @GET("/user/v2/permission")
    Object getPermission(@NonNull @Header("Authorization") String authorization,
                         @NonNull Continuation<? super ApiResultProto.ApiResult> resCont);

    /**
     * page is sent as a query parameter selecting one page of orders.
     */
    @NonNull
    @Headers({
            "Domain-Name: login",
            "ENC:k1.b",
            "Accept:application/x-protobuf"
    })
    @GET("/order/v2/list")
    Object getOrderList(@NonNull @Header("Authorization") String authorization, @NonNull @Query("page") int page,
                        @NonNull Continuation<? super ApiResultProto.ApiResult> resCont);

    /**
     * Unlike the other paths here, this one has no leading slash, so it resolves against the base
     * URL's path rather than the host root.
     */
    @NonNull
    @Headers({
            "Domain-Name: login",
            "ENC:k1.b",
            "Accept:application/x-protobuf"
    })
    @GET("user-role/v1/unionPermission")
    Object getUnionPermission(@NonNull @Header("Authorization") String authorization,
                              @NonNull Continuation<? super ApiResultProto.ApiResult> resCont);

    @NonNull
    @Headers({
            "Domain-Name: login",
            "ENC:k1.b",
            "Accept:application/x-protobuf"
    })
    @GET("/offering/v2")
    Object getOffering(@NonNull @Query("pkg") String pkg,
                       @NonNull @Header("Authorization") String authorization,
                       @NonNull Continuation<? super ApiResultProto.ApiResult> resCont);

}
