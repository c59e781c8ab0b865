/*
 * Single-method hook that performs setup with the Android Context passed to create.
 */
package app.init2;

import android.content.Context;

public interface ContextInitializer {
    void create(Context context);
}
