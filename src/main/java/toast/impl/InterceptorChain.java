/*
 * The chain handed to each toast interceptor. proceed stores the builder, then calls the next
 * interceptor with this same chain and advances a shared index until the list runs out.
 */
package toast.impl;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Runs the toast interceptors in order; each one calls proceed to hand on the builder.
 */
public final class InterceptorChain implements ToastInterceptor.Chain {

    public final List<ToastInterceptor> interceptors;
    public ToastPopup.ToastBuilder request;
    public int index;

    public InterceptorChain(List<ToastInterceptor> interceptors, ToastPopup.ToastBuilder request) {
        this.interceptors = interceptors;
        this.request = request;
    }

    @NonNull
    @Override
    public ToastPopup.ToastBuilder request() {
        return request;
    }

    @NonNull
    @Override
    public ToastPopup.ToastBuilder proceed(@NonNull ToastPopup.ToastBuilder builder) {
        request = builder;
        // Past the last interceptor the builder comes back as given. With two interceptors, the
        // third proceed call returns, and an empty list returns the first builder unchanged.
        if (index >= interceptors.size()) {
            return builder;
        }
        // index is never reset, so one chain object serves a single pass.
        return interceptors.get(index++).intercept(this);
    }
}
