/*
 * Lets code rewrite a toast builder before it is shown. ToastPopup.interceptAndShow requires each
 * interceptor to call proceed once.
 */
package toast.impl;

import androidx.annotation.NonNull;

public interface ToastInterceptor
{
    @NonNull ToastPopup.ToastBuilder intercept(@NonNull Chain chain);

    interface Chain
    {
        @NonNull ToastPopup.ToastBuilder request();

        @NonNull ToastPopup.ToastBuilder proceed(@NonNull ToastPopup.ToastBuilder builder);
    }
}
