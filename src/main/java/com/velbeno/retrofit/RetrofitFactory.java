package com.velbeno.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velbeno.retrofit.model.ResponseDeserializer;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import response.ApiResponse;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** Builds the app's Retrofit API interfaces from a route's RetrofitConfig. */
public final class RetrofitFactory {

    /** Answers are read into ApiResponse (result, error message and the whole answer as its body). */
    public static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(ApiResponse.class, new ResponseDeserializer())
            .create();

    private static final RetrofitFactory INSTANCE = new RetrofitFactory();

    /** Call adapter of the methods marked to keep their original scheduler; null for the others. */
    private static final CallAdapter.Factory ORIGINAL_SCHEDULER = new CallAdapter.Factory() {
        private final RxJava2CallAdapterFactory unscheduled = RxJava2CallAdapterFactory.create();

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            for (Annotation annotation : annotations) {
                if (annotation instanceof RequestScheduler
                        && ((RequestScheduler) annotation).policy() == SchedulerPolicy.ORIGINAL_SCHEDULER) {
                    return unscheduled.get(returnType, annotations, retrofit);
                }
            }
            return null;
        }
    };

    private RetrofitFactory() {
    }

    public static RetrofitFactory getInstance() {
        return INSTANCE;
    }

    /** Whether requests take their parameters from the new ParamsConfig; this app sends the legacy RequestParams. */
    public boolean isEnabled() {
        return false;
    }

    public static <T> T create(RetrofitConfig config, Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(config.getBaseUrl())
                .client(config.createHttpClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GSON))
                .addCallAdapterFactory(ORIGINAL_SCHEDULER)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(config.getScheduler()))
                .build()
                .create(service);
    }
}
