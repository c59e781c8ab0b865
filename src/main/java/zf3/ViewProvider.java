package zf3;

import android.view.View;

/** Something built around one view, handed out by getView(). */
public interface ViewProvider {
    View getView();
}
