package app.kds.list;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.PixelUtil;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.facebook.react.views.scroll.ScrollEventType;

/**
 * Scroll listener of a KDS list view: tells the page (as events of the view's id) when a drag
 * starts ("onScrollStart"), how far the list has scrolled ("onScroll", content offset in dp), when
 * it comes to rest ("onScrollEnd"), when the first or last visible item changes ("onVisibleChange",
 * if enabled) and when no more than reachedEndSize items are left below the last visible one
 * ("onReachedEnd", once per item count; the bottom loading item, when enabled, is not counted).
 * Image loading can be paused while the list moves.
 */
public class KdsListEventHelper extends RecyclerView.OnScrollListener {
    public final ReactContext reactContext;
    /** The KDS list view this helper reports for. */
    public View kdsListView;
    public int viewId = -1;
    public boolean imageLoadPauseOnScrolling;
    public int reachedEndSize = 1;
    public boolean visibleChangeEnabled;
    public boolean bottomLoadingViewEnabled;

    private int offsetX;
    private int offsetY;
    private int firstVisible = -1;
    private int lastVisible = -1;
    private int reachedEndCount = -1;
    private boolean imagesPaused;

    public KdsListEventHelper(ReactContext reactContext) {
        this.reactContext = reactContext;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            sendEvent("onScrollStart", offsetMap());
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            sendEvent("onScrollEnd", offsetMap());
        }
        if (imageLoadPauseOnScrolling) {
            setImagesPaused(newState != RecyclerView.SCROLL_STATE_IDLE);
        } else if (imagesPaused) {
            setImagesPaused(false);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        offsetX += dx;
        offsetY += dy;
        sendEvent(ScrollEventType.getJSEventName(ScrollEventType.SCROLL), offsetMap());
        int[] range = visibleRange(recyclerView.getLayoutManager());
        if (range == null) {
            return;
        }
        if (visibleChangeEnabled && (range[0] != firstVisible || range[1] != lastVisible)) {
            WritableMap visible = Arguments.createMap();
            visible.putInt("firstVisible", range[0]);
            visible.putInt("lastVisible", range[1]);
            sendEvent("onVisibleChange", visible);
        }
        firstVisible = range[0];
        lastVisible = range[1];
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int count = adapter != null ? adapter.getItemCount() : 0;
        if (bottomLoadingViewEnabled && count > 0) {
            count--;
        }
        if (count > 0 && count != reachedEndCount && count - 1 - range[1] <= reachedEndSize) {
            reachedEndCount = count;
            WritableMap end = Arguments.createMap();
            end.putInt("itemCount", count);
            sendEvent("onReachedEnd", end);
        }
    }

    /** First and last visible adapter positions, or null for a layout manager it cannot read. */
    private static int[] visibleRange(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
            return new int[]{linear.findFirstVisibleItemPosition(), linear.findLastVisibleItemPosition()};
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggered = (StaggeredGridLayoutManager) layoutManager;
            int first = Integer.MAX_VALUE;
            int last = -1;
            for (int position : staggered.findFirstVisibleItemPositions(null)) {
                if (position >= 0) {
                    first = Math.min(first, position);
                }
            }
            for (int position : staggered.findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
            return new int[]{first == Integer.MAX_VALUE ? -1 : first, last};
        }
        return null;
    }

    private WritableMap offsetMap() {
        WritableMap offset = Arguments.createMap();
        offset.putDouble("x", PixelUtil.toDIPFromPixel(offsetX));
        offset.putDouble("y", PixelUtil.toDIPFromPixel(offsetY));
        WritableMap event = Arguments.createMap();
        event.putMap("contentOffset", offset);
        return event;
    }

    private void setImagesPaused(boolean paused) {
        if (paused == imagesPaused || !Fresco.hasBeenInitialized()) {
            return;
        }
        imagesPaused = paused;
        if (paused) {
            Fresco.getImagePipeline().pause();
        } else {
            Fresco.getImagePipeline().resume();
        }
    }

    private void sendEvent(String name, WritableMap params) {
        if (viewId == -1 || reactContext == null || !reactContext.hasActiveReactInstance()) {
            return;
        }
        reactContext.getJSModule(RCTEventEmitter.class).receiveEvent(viewId, name, params);
    }
}
