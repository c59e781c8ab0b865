/*
 * Prefetch task in multi-source mode that holds a URL list and a looping flag beside the params.
 * The list reference is stored as given.
 */
package prefetch2;

import com.kwai.library.dynamic_prefetcher.api.model.PrefetchTaskMode;

import java.util.List;

/**
 * 多 URL 预取任务，使用传入的 URL 列表。
 */
public class MultiSourcePrefetchTask extends PrefetchTask {

    public final List<String> urls;
    public final boolean looping;

    public MultiSourcePrefetchTask(PrefetchParams params, List<String> urls, boolean looping) {
        super(params);
        this.urls = urls;
        this.looping = looping;
    }

    @Override
    public PrefetchTaskMode getMode() {
        return PrefetchTaskMode.MULTI_SOURCE_MODE;
    }
}
