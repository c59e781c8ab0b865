/*
 * Page contract: inflate into a container, expose its view, and get index, attach and detach
 * calls.
 */
package view.transition;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface Page {
    void inflate(LayoutInflater inflater, ViewGroup container);

    View getView();

    void onIndexChanged(int index);

    void onAttach();

    void onDetach();
}
