package listkit;

import androidx.recyclerview.widget.RecyclerView;

/** Told when the adapter of a list has been replaced or its data set changed as a whole. */
public interface AdapterCallback {
    void onAdapterChanged(RecyclerView.Adapter adapter);
}
