package app.api;

import androidx.annotation.NonNull;

import com.welmero.tmap.entity.SubwayCityListModel;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;

public interface SubwayCityApi {

    /**
     * The absolute URL means the Retrofit base URL is ignored here.
     */
    @NonNull
    @GET("http://webapi.amap.com/subway/data/citylist.json")
    Object getSubwayCityList(@NonNull Continuation<? super SubwayCityListModel> resCont);

}
