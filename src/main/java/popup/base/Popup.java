/*
 * Declares a priority-ordered popup that supplies its view and timeout, can be dismissed, and
 * receives show, attach and detach callbacks.
 */
package popup.base;

import android.view.View;

import androidx.annotation.NonNull;

public interface Popup
   extends Comparable
{
    void dismiss();

    long getTimeout();

    @Override
    int compareTo(Object other);

    int getPriority();

    @NonNull View getView();

    int comparePriorityTo(Popup other);

    void onShow();

    void onAttach();

    void onDetach();
}
