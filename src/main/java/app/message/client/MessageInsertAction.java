/*
 * After an operation ends, clears the pending retry entry for one target if the operation
 * succeeded. A null callback or a nonzero code does nothing. Otherwise ContentViewProvider for
 * client.tag decides whether retry applies to this id and bizKey. If it does, one
 * RetryDatabaseModel describing the target is built and passed to RetryBiz for deletion.
 */
package app.message.client;

import app.message.EndCallback;
import app.message.biz.RetryBiz;
import app.retry.ContentViewProvider;
import app.retry.payload.RetryPayload;
import retry.RetryDatabaseModel;
import com.kwai.chat.sdk.logreport.utils.GsonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class MessageInsertAction implements io.reactivex.functions.Consumer {
    public final MessageClient client;
    public final long targetId;
    public final String bizKey;
    public final int targetType;

    @Override
    public final void accept(Object value) {
        MessageClient client = this.client;
        long targetId = this.targetId;
        String bizKey = this.bizKey;
        int targetType = this.targetType;
        EndCallback result = (EndCallback) value;
        if (result == null) {
            return;
        }

        long code = result.getCode();
        // Any nonzero code leaves the retry entries untouched.
        if (code != 0L) {
            return;
        }
        ContentViewProvider provider = ContentViewProvider.getInstance(client.tag);
        // A single-element list, so the loop below builds exactly one RetryDatabaseModel.
        List<Long> ids = Collections.singletonList(targetId);
        if (provider.isRetryAllowed(ids, bizKey)) {
            Iterator iterator = ids.iterator();
            ArrayList<RetryDatabaseModel> items = new ArrayList<>();

            while (iterator.hasNext()) {
                RetryPayload payload = new RetryPayload();
                payload.targetId = (Long) iterator.next();
                payload.bizKey = bizKey;
                payload.targetType = targetType;
                // Each model carries the payload as Gson JSON built from targetId, bizKey and
                // targetType, and is stamped with the current time.
                items.add(new RetryDatabaseModel(2, GsonUtil.toJson(payload), 0, System.currentTimeMillis(), null));
            }

            // Deletion goes through the provider's bizId, not client.tag.
            RetryBiz.getInstance(provider.bizId).deleteRetryItems(items);
        }

    }

    public MessageInsertAction(MessageClient client, long targetId, String bizKey, int targetType) {
        this.client = client;
        this.targetId = targetId;
        this.bizKey = bizKey;
        this.targetType = targetType;
    }
}
