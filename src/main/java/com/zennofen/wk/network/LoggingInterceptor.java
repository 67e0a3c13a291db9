/*
 * Logs every OkHttp call: the method and URL before the request goes on down the chain, then the
 * response code, URL and elapsed time, and finally the response body as JSON.
 */
package com.zennofen.wk.network;

import com.zennofen.wk.util.MLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 打印请求log：请求方法、地址、耗时、响应码和响应体（用 peekBody 读取，调用者仍可读取响应体）。
 */
public class LoggingInterceptor implements Interceptor {

    private static final long MAX_BODY_BYTES = 1024 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        MLog.logDebug("--> " + request.method() + " " + request.url());

        Response response = chain.proceed(request);

        // Elapsed nanoseconds divided by 1,000,000 and truncated, e.g. 2,700,000 ns is logged as
        // 2ms.
        long tookMs = (System.nanoTime() - start) / 1000000;
        MLog.logDebug("<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms)");
        // peekBody copies at most 1 MiB into a separate buffer, so longer bodies are logged cut
        // off and the caller can still read the full body.
        MLog.logJson(response.peekBody(MAX_BODY_BYTES).string());
        return response;
    }
}
