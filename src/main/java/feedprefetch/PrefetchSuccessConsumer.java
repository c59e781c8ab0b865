/*
 * Marks a position's prefetch as finished with SUCCESS once its page arrives.
 */
package feedprefetch;

import com.kwai.component.homepage_interface.pagelist.prefetch.PrefetchStatus;

import io.reactivex.functions.Consumer;

/** Records that the prefetch of a position has brought its page. */
public final class PrefetchSuccessConsumer implements Consumer<Object> {
    private final PrefetchRepository repository;
    private final int position;

    public PrefetchSuccessConsumer(PrefetchRepository repository, int position) {
        this.repository = repository;
        this.position = position;
    }

    @Override
    public void accept(Object response) {
        // recordFinalStatus logs SUCCESS only while the status switch is on, but drops the
        // position from statusMap either way; the response itself is never read.
        PrefetchStatusManager.recordFinalStatus(position, PrefetchStatus.SUCCESS);
    }
}
