package elvelia;

import android.view.View;

/**
 * A view rendered by the dynamic-template engine from one template.
 */
public interface ElveLia {
    View getView();

    /** Hands the template its data as a JSON string. */
    void setData(String data);
}
