package app.message.client;

import io.reactivex.functions.Consumer;
import logging.Logger2;

/** A delete that could not be sent at all is only logged. */
public final class DeleteErrorConsumer implements Consumer<Throwable> {
    public static final DeleteErrorConsumer INSTANCE = new DeleteErrorConsumer();

    @Override
    public void accept(Throwable error) {
        Logger2.logException("MessageClient", error);
    }
}
