/*
 * Contract for building an instance of a given component class tied to a lifecycle owner.
 */
package app.page.binding;

import androidx.lifecycle.LifecycleOwner;

import com.kwai.page.component.Component;

public interface ComponentFactory {
    Component<?, ?> createComponent(Class<? extends Component<?, ?>> componentClass, LifecycleOwner owner);
}
