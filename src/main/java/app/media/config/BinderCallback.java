/*
 * Callback with one method that receives an Android IInterface binder.
 */
package app.media.config;

import android.os.IInterface;

public interface BinderCallback {
    void onBound(IInterface binder);
}
