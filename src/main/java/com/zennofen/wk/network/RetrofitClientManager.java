/*
 * Holds one Retrofit ApiService with 5-second connect, read and write timeouts, plus request
 * logging when MLog.enabled is set. The service is built against the static baseUrl as it stands
 * at construction time. getInstanceWithBaseUrl replaces the instance when its address differs from
 * the one it was built with, while getInstance returns whatever instance exists.
 */
package com.zennofen.wk.network;

import com.zennofen.wk.util.MLog;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

//创建OkHttpClient、实例化Retrofit。
public class RetrofitClientManager {

  public static final int TIMEOUT_SECONDS = 5;
  public static String baseUrl = RetrofitClient.serverUrl("http://www.learning-site.example/");

  // retrofit的ApiService
  public ApiService apiService;

  /**
   * The client is built from this builder once in the constructor; changing it afterwards does not
   * alter the client already given to Retrofit.
   */
  public OkHttpClient.Builder clientBuilder;

  private static RetrofitClientManager instance;

  // 创建该实例时使用的baseUrl
  private final String builtBaseUrl = baseUrl;

  public static RetrofitClientManager getInstance() {
    if (null == instance) {
      synchronized (RetrofitClientManager.class) {
        if (null == instance) {
          instance = new RetrofitClientManager();
        }
      }
    }
    // Resets the static baseUrl to the default without rebuilding; the returned instance still
    // uses the address in builtBaseUrl.
    baseUrl = RetrofitClient.serverUrl("http://www.learning-site.example/");

    return instance;
  }


  public static RetrofitClientManager getInstanceWithBaseUrl(String baseUrl1) {
    if (null == instance || !instance.builtBaseUrl.equals(baseUrl1)) {
      synchronized (RetrofitClientManager.class) {
        if (null == instance || !instance.builtBaseUrl.equals(baseUrl1)) {
          // Assigned before construction because both the constructor and builtBaseUrl read the
          // static field.
          baseUrl = baseUrl1;
          instance = new RetrofitClientManager();
        }
      }
    }
    baseUrl = baseUrl1;

    return instance;
  }

  private RetrofitClientManager() {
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
        .baseUrl(baseUrl)//baseUrl
        .build();
    apiService = retrofit.create(ApiService.class);
  }
}
