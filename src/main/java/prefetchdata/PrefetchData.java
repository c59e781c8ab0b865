package prefetchdata;

import prefetch2.PrefetchParams;
import prefetchinfo.PrefetchInfo;

/** One feed item the prefetcher works on, named as its task's params name it. */
public class PrefetchData extends PrefetchInfo {

    public PrefetchData() {
    }

    public PrefetchData(PrefetchParams params) {
        photoId = params.photoId;
        offset = params.offset;
        userName = params.userName;
        caption = params.caption;
    }

    @Override
    public String toString() {
        return "photoId = " + photoId + ", offset = " + offset;
    }
}
