package tkruntime;

import android.view.View;

/** A view created by a page's script: takes data and gives its Android view. */
public interface RuntimeConfig {
    void setData(Object... data);

    View getView();
}
