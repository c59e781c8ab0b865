/*
 * On a failed load, calls LikeResourceManager.loadResource again with the same list and retryCount
 * plus one, e.g. 2 becomes 3, and then logs the throwable.
 */
package app.resource2;

import com.velbeno.gifshow.util.cdnresource.LikeResourceManager;
import com.velbeno.utility.Log;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class LikeRetryErrorConsumer implements Consumer {

    public final List list;
    public final int retryCount;

    public LikeRetryErrorConsumer(List list, int retryCount) {
        this.list = list;
        this.retryCount = retryCount;
    }

    @Override
    public final void accept(Object o) {
        List list = this.list;
        int retryCount = this.retryCount;
        Throwable throwable = (Throwable) o;
        LikeResourceManager.loadResource(list, retryCount + 1);
        Log.error("LikeResourceManager", throwable);
    }
}
