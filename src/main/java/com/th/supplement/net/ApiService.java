/*
 * Retrofit interface whose Java-declared coroutine fetches a full URL per call.
 */
package com.th.supplement.net;

import retrofit2.http.GET;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

public interface ApiService {
    @GET
    Object fetchData(@Url String url, Continuation<? super ApiResult<String>> continuation);
}
