package app.post.bridge;

import io.reactivex.functions.Consumer;

/** publishFromDraftId has no answer to give: a failed load is only logged. */
final class PublishDraftErrorConsumer implements Consumer<Throwable> {
    static final PublishDraftErrorConsumer INSTANCE = new PublishDraftErrorConsumer();

    @Override
    public void accept(Throwable throwable) {
        LogOnlyConsumers.warn("publishFromDraftId failed", throwable);
    }
}
