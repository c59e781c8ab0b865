package listener;

import android.view.View;

/** Told of clicks on a view inside a list item. */
public interface ItemCallback {
    void onViewClick(View view, int position);
}
