/*
 * Adapts FolderClient.fetch into an RxJava function, so a stream of offsets can be flat-mapped
 * into fetched folder pages.
 */
package imcore;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import imnet.FolderClient;
import imnet.FolderSyncResult;

/** Fetches the folder page after an offset. */
public final class FolderFetcher implements Function<Long, ObservableSource<FolderSyncResult>> {
    public final FolderClient client;

    public FolderFetcher(FolderClient client) {
        this.client = client;
    }

    @Override
    public ObservableSource<FolderSyncResult> apply(Long offset) {
        // The boxed offset is unboxed for fetch(long), so a null offset throws
        // NullPointerException here.
        return client.fetch(offset);
    }
}
