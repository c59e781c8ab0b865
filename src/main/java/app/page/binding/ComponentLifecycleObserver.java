/*
 * Lifecycle event observer that wraps one component; on every lifecycle event it only requires the
 * wrapped component to be non-null, so a null component surfaces as a NullPointerException at the
 * first lifecycle change.
 */
package app.page.binding;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.kwai.page.component.Component;

import java.util.Objects;

public final class ComponentLifecycleObserver implements LifecycleEventObserver {
    public final Component component;

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Objects.requireNonNull(this.component);
    }

    public ComponentLifecycleObserver(Component component) {
        this.component = component;
    }
}
