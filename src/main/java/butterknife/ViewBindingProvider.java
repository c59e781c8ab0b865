/*
 * Produces an Unbinder for a non-null target object and a non-null source View.
 */
package butterknife;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBindingProvider {
    Unbinder getBinder(@NonNull Object target, @NonNull View source);
}
