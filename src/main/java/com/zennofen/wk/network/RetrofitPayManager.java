/*
 * Keeps a single Retrofit ApiService for the billing address, with 5-second connect, read and
 * write timeouts and logging only when MLog.enabled is set. Unlike the other managers, its address
 * is fixed at class initialisation and the instance is never replaced.
 */
package com.zennofen.wk.network;

import com.zennofen.wk.util.MLog;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

//创建OkHttpClient、实例化Retrofit。
public class RetrofitPayManager {

  public static final int TIMEOUT_SECONDS = 5;
  /**
   * serverUrl runs once when the class loads, so the wk.server property has to be set before first
   * use to take effect.
   */
  public static final String PAY_BASE_URL = RetrofitClient.serverUrl("http://billing.learning-site.example/");
  // retrofit的ApiService
  public ApiService apiService;
  /**
   * Built into a client once in the constructor; later changes to this builder do not reach the
   * client Retrofit already holds.
   */
  public OkHttpClient.Builder clientBuilder;
  private static RetrofitPayManager instance;

  public static RetrofitPayManager getInstance() {
    if (null == instance) {
      synchronized (RetrofitPayManager.class) {
        if (null == instance) {
          instance = new RetrofitPayManager();
        }
      }
    }

    return instance;
  }

  private RetrofitPayManager() {
    // OKhttp
    clientBuilder = new OkHttpClient.Builder();
    // 设置超时时间
    clientBuilder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
    clientBuilder.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
    clientBuilder.writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
    if (MLog.enabled) {
      clientBuilder.addInterceptor(new LoggingInterceptor());
    }
    //创建Retrofit实例
    Retrofit retrofit = new Retrofit.Builder()
        .client(clientBuilder.build())
        .addConverterFactory(GsonConverterFactory.create())//设置Gson解析
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())//RxJava
        .baseUrl(PAY_BASE_URL)//baseUrl
        .build();
    apiService = retrofit.create(ApiService.class);
  }
}
