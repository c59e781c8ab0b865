/*
 * Static create builds one route's Retrofit. The route's optional call adapter factory is
 * registered first. Converters are then tried in order: FieldConverter-annotated form fields, then
 * scalars, then Gson with the ApiResponse deserializer. A last call adapter factory chooses
 * between the route's scheduler and the subscriber's thread, and passes each Observable it makes
 * through the route's decorateObservable. The singleton instance only answers two feature
 * questions with fixed values.
 */
package com.velbeno.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velbeno.retrofit.model.ResponseDeserializer;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import response.ApiResponse;

import io.reactivex.Scheduler;
import app.converter.FieldConverter;
import retrofit2.CallAdapter;
import retrofit2.Converter;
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

    private RetrofitFactory() {
    }

    public static RetrofitFactory getInstance() {
        return INSTANCE;
    }

    /** Whether requests take their parameters from the new ParamsConfig; this app sends the legacy RequestParams. */
    public boolean isEnabled() {
        return false;
    }

    /** Whether web cookies are taken from the SDK context (sdk.SdkContext) rather than the route's cookie filler. */
    public boolean useSdkCookies() {
        return true;
    }

    /**
     * Retrofit asks call adapter factories in the order they were added, so a route's own factory
     * wins for any return type it handles.
     */
    public static <T> T create(RetrofitConfig config, Class<T> service) {
        Retrofit.Builder builder = new Retrofit.Builder();
        CallAdapter.Factory callAdapterFactory = config.createCallAdapterFactory();
        if (callAdapterFactory != null) {
            builder.addCallAdapterFactory(callAdapterFactory);
        }
        // Retrofit uses the first converter factory that returns a converter, so annotated fields
        // reach FieldConverterFactory before the scalar and Gson factories; scalars take String
        // and primitive bodies before Gson sees them.
        return builder
                .baseUrl(config.getBaseUrl())
                .client(config.createHttpClient())
                .addConverterFactory(new FieldConverterFactory())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GSON))
                .addCallAdapterFactory(new ScheduledCallAdapterFactory(config))
                .build()
                .create(service);
    }

    /** Turns a form field's value into text with the converter its FieldConverter names. */
    private static final class FieldConverterFactory extends Converter.Factory {
        @Override
        public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            for (Annotation annotation : annotations) {
                if (annotation instanceof FieldConverter) {
                    try {
                        // The converter class needs an accessible no-argument constructor, and a
                        // new instance is made each time Retrofit asks.
                        return ((FieldConverter) annotation).value().getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        // A converter that cannot be built fails the API method's setup, keeping
                        // the reflective cause.
                        throw new IllegalArgumentException("cannot create " + ((FieldConverter) annotation).value(), e);
                    }
                }
            }
            // Null lets Retrofit move on to the next factory or its built-in toString conversion.
            return null;
        }
    }

    /** Runs calls on the route's scheduler, except those whose SchedulerConfig keeps the subscriber's one. */
    private static final class ScheduledCallAdapterFactory extends CallAdapter.Factory {

        private final CallAdapter.Factory scheduled;
        /**
         * Without a scheduler this factory runs each call on the thread that subscribes.
         */
        private final CallAdapter.Factory original = RxJava2CallAdapterFactory.create();
        private final RetrofitConfig config;

        ScheduledCallAdapterFactory(RetrofitConfig config) {
            this.config = config;
            // createWithScheduler subscribes each adapted call on the route's scheduler.
            scheduled = RxJava2CallAdapterFactory.createWithScheduler(config.getScheduler());
        }

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            for (Annotation annotation : annotations) {
                // && binds tighter than ||, so this means SchedulerConfig with ORIGINAL_SCHEDULER,
                // or RequestScheduler with ORIGINAL_SCHEDULER; either annotation with
                // ROUTE_SCHEDULER falls through to the route's scheduler.
                if (annotation instanceof SchedulerConfig
                        && ((SchedulerConfig) annotation).policy() == SchedulerPolicy.ORIGINAL_SCHEDULER
                        || annotation instanceof RequestScheduler
                        && ((RequestScheduler) annotation).policy() == SchedulerPolicy.ORIGINAL_SCHEDULER) {
                    return decorated(original.get(returnType, annotations, retrofit), annotations);
                }
            }
            return decorated(scheduled.get(returnType, annotations, retrofit), annotations);
        }

        /** Hands each Observable the adapter makes to the route's decorateObservable. */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private CallAdapter<?, ?> decorated(CallAdapter adapter, Annotation[] annotations) {
            // The RxJava factories return null for return types that are not RxJava types, and
            // passing that null on lets Retrofit try the next factory.
            if (adapter == null) {
                return null;
            }
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return adapter.responseType();
                }

                @Override
                public Object adapt(retrofit2.Call<Object> call) {
                    Object adapted = adapter.adapt(call);
                    // Only Observable results are decorated; Single, Flowable, Maybe and
                    // Completable results pass through unchanged.
                    return adapted instanceof io.reactivex.Observable
                            ? config.decorateObservable((io.reactivex.Observable<?>) adapted, call, annotations)
                            : adapted;
                }
            };
        }
    }
}
