/*
 * Attaches a content delegate that creates a KRN container view and starts it with a launch model
 * built from the builder's bundle id and component name, then wraps the builder in a KwaiPop.
 */
package pop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kuaishou.krn.page.KrnReactContainerView;

import app.popup3.PopupBuilder;
import krn.KrnPopBuilder;
import media.LaunchModel2;

/** Makes a pop showing the builder's KRN component in a KRN container. */
public class KrnPopCreator {
    public KwaiPop create(KrnPopBuilder builder) {
        builder.setBubbleDelegate(new ContentDelegate() {
            @Override
            public View createView(PopupBuilder popBuilder, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                KrnReactContainerView view = new KrnReactContainerView(inflater.getContext());
                // The launch model gets null as its first argument and a new empty Bundle as its
                // last.
                view.startWithLaunchModel(new LaunchModel2(null, builder.bundleId, builder.componentName, new Bundle()));
                return view;
            }
        });
        return new KwaiPop(builder);
    }
}
