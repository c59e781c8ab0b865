package app.retry;

import java.util.List;

import proto3.MessagePb.Stamp;
import retry.RetryDatabaseModel;

/** Result of messages re-forwarded by the send retry: settled as resent messages are. */
public final class TitleViewInflater extends PanelHolderProvider {
    public TitleViewInflater(AccountRetryManager manager, List<RetryDatabaseModel> retryModels, Stamp conversation, long startTimeMillis) {
        super(manager, retryModels, conversation, startTimeMillis, "re-forwarded");
    }
}
