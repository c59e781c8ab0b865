package spancallback;

import android.view.View;

/**
 * A clickable span that takes its own long click.
 */
public interface EndCallback {
    void onLongClick(View widget);
}
