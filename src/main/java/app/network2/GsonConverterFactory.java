package app.network2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit {@link Converter.Factory} that uses Gson to convert
 * request and response bodies.
 */
public final class GsonConverterFactory extends Converter.Factory {
    /**
     * A single Gson instance is shared by every converter this factory creates.
     */
    public final Gson gson;

    /**
     * Creates a factory with a default {@link Gson} instance.
     */
    public static GsonConverterFactory createDefault() {
        // Goes through create so that the null check on the Gson instance applies here as well.
        return create(new Gson());
    }

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * Creates a factory that uses the provided {@link Gson}.
     *
     * @param gson the Gson instance, must not be {@code null}
     */
    public static GsonConverterFactory create(Gson gson) {
        // Rejects a null Gson at creation time, so the failure shows up here rather than later
        // when the first body is converted.
        Objects.requireNonNull(gson, "gson == null");
        return new GsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type,
            Annotation[] annotations,
            Retrofit retrofit
    ) {
        // The adapter is resolved once, when the converter is built, not on each call. Gson throws
        // here if it cannot handle the type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return retrofit2.converter.gson.GsonConverterFactory.create(gson).responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            Retrofit retrofit
    ) {
        // Request bodies use the same Gson instance and the same adapter lookup as responses, so
        // both directions serialize alike.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return retrofit2.converter.gson.GsonConverterFactory.create(gson).requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
