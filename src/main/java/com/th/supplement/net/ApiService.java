package com.th.supplement.net;

import http.Request;
import http.RequestUrl;

import kotlin.coroutines.Continuation;

public interface ApiService {
    @Request
    Object fetchData(@RequestUrl String url, Continuation<? super ApiResult<String>> continuation);
}
