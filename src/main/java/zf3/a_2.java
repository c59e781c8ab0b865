package zf3;

import android.view.View;

/** Something built around one view, handed out by b(). */
public interface a_2 {
    View b();
}
