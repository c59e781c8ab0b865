package com.velbeno.retrofit;

import io.reactivex.Observable;
import java.lang.annotation.Annotation;
import retrofit2.Call;
import io.reactivex.Scheduler;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;

/** What RetrofitFactory needs to build an API interface: the base URL, the HTTP client and the scheduler calls run on. */
public interface RetrofitConfig {

    String getBaseUrl();

    OkHttpClient createHttpClient();

    Scheduler getScheduler();

    /** A call adapter factory asked before the standard ones, or null for none. */
    default CallAdapter.Factory createCallAdapterFactory() {
        return null;
    }

    /** The Observable a call of the API gives, as this route hands it to the caller (unchanged by default). */
    default Observable<?> decorateObservable(Observable<?> observable, Call<Object> call, Annotation[] annotations) {
        return observable;
    }

    /** Adds the route's common parameters to every request. */
    interface ParamsInterceptor extends Interceptor {
    }
}
