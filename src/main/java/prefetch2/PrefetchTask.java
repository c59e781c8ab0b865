/*
 * Base of the prefetch task types. It holds the shared PrefetchParams and a prefetched flag that
 * starts false, and each subclass must report its PrefetchTaskMode. toString prints the
 * identifying params fields, or Object's form when params is null.
 */
package prefetch2;

import androidx.annotation.NonNull;
import com.kwai.library.dynamic_prefetcher.api.model.PrefetchTaskMode;

/**
 * 所有预取任务的基类。
 */
public abstract class PrefetchTask {
    public final PrefetchParams params;
    public boolean prefetched = false;

    public PrefetchTask(PrefetchParams params) {
        this.params = params;
    }

    public PrefetchParams getParams() {
        return params;
    }

    /**
     * 返回预取模式。
     */
    public abstract PrefetchTaskMode getMode();

    @NonNull
    @Override
    public String toString() {
        if (params != null) {
            return "photoId = " + params.photoId
                + ", offset = " + params.offset
                + ", userName = " + params.userName
                + ", caption = " + params.caption;
        }
        return super.toString();
    }
}
