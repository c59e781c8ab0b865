package calls;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * The call adapter factory of the app's API routes. It adapts no type of its own, so each call goes
 * to the route's standard adapters (RxJava on the route's scheduler).
 */
public class ApiCallFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
