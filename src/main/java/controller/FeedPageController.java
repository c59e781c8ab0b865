package controller;

import android.database.DataSetObserver;

import com.velbeno.gifshow.entity.QPhoto;

import app.datasource.BaseDataSource;
import app.datasource.PageCallback;

/** The pager of a detail feed, as a data source manager drives it. */
public interface FeedPageController {

    /** Told whenever the pager's items change. */
    void registerDataSetObserver(DataSetObserver observer);

    /** Asked to reset, refresh and load the page at a position. */
    void registerCallback(PageCallback callback);

    /** Whether the pager shows its last item. */
    boolean isLastPage();

    /** The photo on screen; null before the first is shown. */
    QPhoto getCurrentPhoto();

    /**
     * Shows the source instead of the current feed, at the selected photo; sourceType names the
     * source, position -1 means the selected photo's own; updateCurrent rebinds the shown page too.
     */
    void replaceFeed(BaseDataSource<?, QPhoto> dataSource, QPhoto selectedPhoto, int sourceType, int position,
            boolean updateCurrent);
}
