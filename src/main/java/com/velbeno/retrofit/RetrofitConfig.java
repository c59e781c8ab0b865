package com.velbeno.retrofit;

import io.reactivex.Scheduler;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/** What RetrofitFactory needs to build an API interface: the base URL, the HTTP client and the scheduler calls run on. */
public interface RetrofitConfig {

    String getBaseUrl();

    OkHttpClient createHttpClient();

    Scheduler getScheduler();

    /** Adds the route's common parameters to every request. */
    interface ParamsInterceptor extends Interceptor {
    }
}
