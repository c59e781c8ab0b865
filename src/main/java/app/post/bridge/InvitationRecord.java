package app.post.bridge;

import io.reactivex.functions.Consumer;

/** goToPost has no answer to give: a failed clip editor load is only logged. */
final class InvitationRecord implements Consumer<Throwable> {
    static final InvitationRecord INSTANCE = new InvitationRecord();

    @Override
    public void accept(Throwable throwable) {
        LogOnlyConsumers.warn("goToPost failed", throwable);
    }
}
