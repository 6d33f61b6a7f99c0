package app.pay.net;

import com.dordezo.pay.data.InvoiceCompanyEntity;
import com.dordezo.pay.data.InvoiceInfoEntity;
import com.dordezo.pay.data.InvoiceListEntity;
import com.dordezo.pay.data.InvoicePendEntity;
import com.dordezo.pay.data.InvoiceSubmitEntity;
import com.th.supplement.net.ApiResult;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Body;

/**
 * Retrofit interface meant to be called from Kotlin as suspend functions. The trailing
 * Continuation is why each method returns Object.
 */
public interface InvoiceApi {

    /**
     * Every invoice call sends the same Domain-Name header value. Give new methods the same header
     * so they are handled alike.
     */
    @Headers({"Domain-Name: INVOICE_KEY"})
    @GET("invoice/detail/v1")
    Object getInvoiceDetail(@Header("Authorization") String token, @Query("orderNumber") String orderId, Continuation<? super ApiResult<InvoiceInfoEntity>> continuation);

    @Headers({"Domain-Name: INVOICE_KEY"})
    @GET("invoice/pendlist/v1")
    Object getInvoicePendingList(@Header("Authorization") String token, Continuation<? super ApiResult<List<InvoicePendEntity>>> continuation);

    @Headers({"Domain-Name: INVOICE_KEY"})
    @GET("invoice/list/v1")
    Object getInvoiceList(@Header("Authorization") String token, Continuation<? super ApiResult<List<InvoiceListEntity>>> continuation);

    @Headers({"Domain-Name: INVOICE_KEY"})
    @POST("invoice/save/v1")
    Object submitInvoice(@Header("Authorization") String token, @Body InvoiceSubmitEntity submitEntity, Continuation<? super ApiResult<Boolean>> continuation);

    /**
     * This is the only invoice call that sends no Authorization header.
     */
    @Headers({"Domain-Name: INVOICE_KEY"})
    @GET("invoice/companyList/v1")
    Object getInvoiceCompanyList(@Query("keyword") String name, Continuation<? super ApiResult<List<InvoiceCompanyEntity>>> continuation);
}
