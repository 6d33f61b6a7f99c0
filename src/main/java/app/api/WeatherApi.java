package app.api;

import androidx.annotation.NonNull;

import com.welmero.tmap.entity.Now;
import com.th.supplement.net.ApiResult;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface WeatherApi {

    /**
     * Returns the current conditions for one adcode, wrapped in ApiResult.
     */
    @NonNull
    @Headers({"Domain-Name: weather_server_key"})
    @GET("/v1/weather/now")
    Object getNowWeather(@NonNull @Query("adcode") String adcode, @NonNull Continuation<? super ApiResult<Now>> resCont);

}
