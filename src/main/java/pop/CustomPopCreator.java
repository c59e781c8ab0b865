/*
 * Attaches a content delegate that inflates the builder's layout resource into the popup
 * container, then wraps the builder in a KwaiPop.
 */
package pop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.popup3.PopupBuilder;
import custom.CustomPopBuilder;

/** Makes a pop showing the builder's layout. */
public class CustomPopCreator {
    public KwaiPop create(CustomPopBuilder builder) {
        builder.setBubbleDelegate(new ContentDelegate() {
            @Override
            public View createView(PopupBuilder popBuilder, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                // attachToRoot is false, so the container adds the returned view itself.
                return inflater.inflate(builder.layoutRes, container, false);
            }
        });
        return new KwaiPop(builder);
    }
}
