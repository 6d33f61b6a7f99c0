package app.api;

import androidx.annotation.NonNull;

import com.welmero.tmap.entity.LoginInfo;
import com.welmero.tmap.entity.SharePoiInfo;
import com.th.supplement.net.ApiResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CollectionApi {

    /**
     * This path has no leading slash, so it resolves against the base URL's path; the two paths
     * below resolve from the host root.
     */
    @NonNull
    @GET("api/v1/bd/driver")
    Object getDriverInfo(@NonNull @Header("Authorization") String authorization,
                         @NonNull Continuation<? super ApiResult<LoginInfo>> resCont);

    /**
     * The whole list goes as the request body; the server answers with a list of records.
     */
    @NonNull
    @POST("/beidou-api/updateCollection/v2")
    Object updateCollection(@NonNull @Header("Authorization") String authorization,
                            @NonNull @Body List<SharePoiInfo> records,
                            @NonNull Continuation<? super ApiResult<ArrayList<SharePoiInfo>>> resCont);

    /**
     * pageIndex selects one page of collection records.
     */
    @NonNull
    @GET("/beidou-api/getCollection/v2")
    Object getCollection(@NonNull @Header("Authorization") String authorization,
                         @NonNull @Query("pageIndex") int pageIndex,
                         @NonNull Continuation<? super ApiResult<ArrayList<SharePoiInfo>>> resCont);

}
