package binding;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

import media.LaunchModel2;

/** Binds views of a React Native page to the page's launch model, so that view code can find it. */
public final class KrnBindingHelper {
    public static final KrnBindingHelper INSTANCE = new KrnBindingHelper();

    private final Map<View, LaunchModel2> bindings = new WeakHashMap<>();

    private KrnBindingHelper() {
    }

    public void bind(View view, LaunchModel2 launchModel) {
        if (view != null) {
            bindings.put(view, launchModel);
        }
    }
}
