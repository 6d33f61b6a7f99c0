package app.api;

import androidx.annotation.NonNull;

import com.welmero.tmap.entity.PanoramaResult;
import com.welmero.tmap.entity.RDData;
import com.th.supplement.net.ApiResult;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PanoramaApi {

    /**
     * The absolute URL bypasses the Retrofit base URL. The Continuation parameter makes this a
     * Kotlin suspend call.
     */
    @NonNull
    @GET("http://mapsv0.bdimg.com/?qt=qsdata")
    Object queryPanorama(@NonNull @Query("x") String x,
                         @NonNull @Query("y") String y,
                         @NonNull @Query("l") int l,
                         @NonNull Continuation<? super PanoramaResult> resCont);

    /**
     * The Domain-Name header carries geo_key; the path starts with a slash, so it resolves from
     * the host root.
     */
    @NonNull
    @Headers({
            "Domain-Name: geo_key"
    })
    @POST("/risk-device-data")
    Object uploadRiskDeviceData(@NonNull @Body RDData rdData,
                                Continuation<? super ApiResult<String>> resCont);

}
