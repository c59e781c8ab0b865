package logging;

import com.velbeno.gifshow.log.realtime.Operation;

import java.util.Optional;

/**
 * Uploads the stored log records on a period the server sets, under the upload policy the server
 * last answered with.
 */
public class EventUploader {

    /** Where the records wait for upload. */
    public interface OperationStore {
        void delete(Operation operation);
    }

    public final Optional<OperationStore> store;
    public volatile long requestPeriodMs;
    public volatile String logPolicy;

    public EventUploader(OperationStore store) {
        this.store = Optional.ofNullable(store);
    }

    public void applyPolicy(String policy) {
        this.logPolicy = policy;
    }
}
