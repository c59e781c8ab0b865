/*
 * Final step of recommendation text loading. It forwards the built text to the waiting
 * SingleEmitter, replacing any value StringUtils.isEmpty flags with the empty string before
 * onSuccess.
 */
package pymk;

import io.reactivex.SingleEmitter;

import io.reactivex.functions.Consumer;
import util.StringUtils;

public final class TextSuccessConsumer implements Consumer<String> {
    public final SingleEmitter<String> emitter;

    public TextSuccessConsumer(SingleEmitter<String> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void accept(String text) {
        if (StringUtils.isEmpty(text)) {
            text = "";
        }
        emitter.onSuccess(text);
    }
}
