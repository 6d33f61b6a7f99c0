package donnie

import com.th.supplement.net.ApiResult
import com.welmero.tmap.donnie.data.entity.DonnieBody
import com.welmero.tmap.donnie.data.entity.UpgradeInfo
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/** The donnie server (domain DONNIE_KEY, App.putDomains): the flag of the app's reduced mode. */
interface DonnieApi {
    @Headers("Domain-Name: DONNIE_KEY")
    @POST("/api/flag")
    suspend fun getDonnieFlag(@Header("token") token: String, @Body body: DonnieBody): ApiResult<UpgradeInfo>
}
