package player.multisource;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import util.CursorBase;

public class UrlCursor<T> extends CursorBase<T> {
    public boolean started;

    // The first call only marks the cursor as started, so the initial item is used first.
    @Override
    public void moveNext() {
        if (PatchProxy.applyVoid(null, this, UrlCursor.class, "2")) {
            return;
        }
        if (started) {
            super.moveNext();
        } else {
            started = true;
        }
    }

    public boolean hasMore() {
        Object result = PatchProxy.apply(null, this, UrlCursor.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Before starting, any non-empty list has a first item to give; after that, there is more
        // only while the index is below the last position.
        return started ? getIndex() < size() - 1 : size() > 0;
    }
}
