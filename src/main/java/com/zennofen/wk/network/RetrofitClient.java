/*
 * Builds Retrofit ApiService clients that log requests through LoggingInterceptor and set only a
 * connect timeout. getInstance returns one lazily created client on the default address, while
 * getInstanceWithBaseUrl keeps a separate volatile instance that is rebuilt whenever the requested
 * address differs from the one it was built for. serverUrl lets a system property redirect any
 * address to another host, and the other network managers use it too.
 */
package com.zennofen.wk.network;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

  /**
   * Evaluated once at class initialisation, so the wk.server property has to be set before this
   * class is first used.
   */
  public static String baseUrl = serverUrl("http://www.learning-site.example/");
  private static final int TIMEOUT_SECONDS = 10;

  /**
   * Only read when SingletonHolder is first initialised; later changes do not affect the client
   * built then.
   */
  private static Context context;

  private static volatile RetrofitClient instance;

  public ApiService apiService;

  private OkHttpClient client;

  /**
   * Holds the caller's raw argument, null or empty included, so later comparisons match what
   * callers pass rather than the default it fell back to.
   */
  private final String requestedBaseUrl;

  private RetrofitClient(Context mContext) {
    this(mContext, (String) null);
  }

  public static RetrofitClient getInstance(Context mContext) {
    if (null != mContext) {
      context = mContext;
    }
    // The holder class loads on the first call and builds the client with whatever context is
    // stored at that moment; it is independent of the instance field.
    return SingletonHolder.instance;
  }

  public static RetrofitClient getInstanceWithBaseUrl(Context mContext, String baseUrl) {
    if (null != mContext) {
      context = mContext.getApplicationContext();
    }

    RetrofitClient current = instance;
    // The volatile read skips locking when the address matches, and TextUtils.equals treats two
    // nulls as equal. The check repeats inside the lock so concurrent callers with the same
    // address build only one client.
    if (current == null || !TextUtils.equals(current.requestedBaseUrl, baseUrl)) {

      synchronized (RetrofitClient.class) {
        current = instance;
        if (current == null || !TextUtils.equals(current.requestedBaseUrl, baseUrl)) {
          current = new RetrofitClient(mContext, baseUrl);
          instance = current;
        }
      }
    }

    return current;
  }

  private RetrofitClient(Context context, String baseUrl) {
    this.requestedBaseUrl = baseUrl;

    // 未传入地址时使用默认地址
    if (TextUtils.isEmpty(baseUrl)) {
      baseUrl = RetrofitClient.baseUrl;
    }
    //打印请求log
    LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
    client = new OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor) //日志
        //超时时间
        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .build();

    Retrofit retrofit = new Retrofit.Builder()
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .baseUrl(baseUrl)
        .build();

    apiService = retrofit.create(ApiService.class);
  }

  /**
   * 服务器地址的唯一设置：系统属性 wk.server（如 "http://127.0.0.1:8080/"）设定时，
   * 给定地址的协议、主机和端口换成它，路径不变；未设定时用给定地址。
   */
  public static String serverUrl(String url) {
    String server = System.getProperty("wk.server");
    if (server == null || server.isEmpty()) {
      return url;
    }
    return server + url.substring(url.indexOf('/', url.indexOf("://") + 3) + 1);
  }

  private static class SingletonHolder {

    private static RetrofitClient instance = new RetrofitClient(context);
  }
}
