package y81;

import android.content.Context;
import android.view.View;

/**
 * The empty view that stands in a tab whose own content is not there yet.
 */
public class PlaceHolderView extends View {

    public PlaceHolderView(Context context) {
        super(context);
    }
}
