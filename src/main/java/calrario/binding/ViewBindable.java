/*
 * Contract for objects that attach themselves to a given Android View through doBindView.
 */
package calrario.binding;

import android.view.View;

public interface ViewBindable {

    void doBindView(View view);
}
