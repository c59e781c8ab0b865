/*
 * Contract for a test page that has a title, builds its view inside a parent, refreshes and can be
 * highlighted.
 */
package debug.test;

import android.view.View;
import android.view.ViewGroup;

public interface TestPage {

    public String getTitle();

    public void refresh();

    public View createView(ViewGroup viewGroup);

    public void setHighlighted(View view, boolean highlighted);

}
