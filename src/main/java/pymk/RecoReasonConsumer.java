/*
 * Receives the formatted contact name from RecoTextLoader and completes the emitter. With a
 * non-empty name, or with no stored recommend reason, the text is rebuilt by
 * RichTextUtil.loadRecoText. Otherwise the stored mRecommendReason is emitted directly.
 */
package pymk;

import io.reactivex.SingleEmitter;

import com.kwai.framework.model.user.UserExtraInfo;

import io.reactivex.functions.Consumer;
import util.StringUtils;

public final class RecoReasonConsumer implements Consumer<String> {
    public final UserExtraInfo extraInfo;
    public final SingleEmitter<String> emitter;
    public final int position;

    public RecoReasonConsumer(UserExtraInfo extraInfo, SingleEmitter<String> emitter, int position) {
        this.extraInfo = extraInfo;
        this.emitter = emitter;
        this.position = position;
    }

    @Override
    public final void accept(String name) {
        if (!StringUtils.isEmpty(name) || extraInfo.mRecommendReason == null) {
            RichTextUtil.loadRecoText(extraInfo, emitter, position);
        } else {
            emitter.onSuccess(extraInfo.mRecommendReason);
        }
    }
}
