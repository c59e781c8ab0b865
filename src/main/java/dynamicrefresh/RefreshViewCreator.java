package dynamicrefresh;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Builds the content of a refresh header inside its container. */
public interface RefreshViewCreator {
    View createView(Context context, ViewGroup container);
}
