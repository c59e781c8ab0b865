/*
 * Wraps one feedback upload as the two-argument function that a coroutine builder runs. The
 * constructor keeps the resources and the error text, and invoke passes them to FeedbackSender.
 */
package app.misc2;

import android.content.res.Resources;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine body that uploads one error feedback (launched by SendFeedbackListener). */
public final class UploadFeedbackTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Resources resources;
    public final String error;
    public final CoroutineScope scope;

    public UploadFeedbackTask(Resources resources, String error, CoroutineScope scope, Continuation<? super Unit> completion) {
        this.resources = resources;
        this.error = error;
        this.scope = scope;
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // The upload runs inside invoke and never suspends, so invoke returns Unit directly.
        FeedbackSender.INSTANCE.upload(resources, error);
        return Unit.INSTANCE;
    }
}
