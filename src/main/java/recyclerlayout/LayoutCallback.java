/*
 * Single hook that receives a LayoutDelegate together with RecyclerView's recycler and state to
 * carry out layout.
 */
package recyclerlayout;

import androidx.recyclerview.widget.RecyclerView;

public interface LayoutCallback {

    void onLayout(LayoutDelegate helper, RecyclerView.Recycler recycler, RecyclerView.State state);

}
