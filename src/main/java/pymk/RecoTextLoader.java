/*
 * Source for a Single that yields a user's recommendation text. If RichTextUtil.getNameIfContact
 * finds a contact param, that name Single is subscribed and RecoReasonConsumer picks the result.
 * Otherwise loadRecoText builds the text at once, using position as the cut length.
 */
package pymk;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import com.kwai.framework.model.user.UserExtraInfo;

import io.reactivex.SingleOnSubscribe;

public final class RecoTextLoader implements SingleOnSubscribe<String> {
    public final UserExtraInfo extraInfo;
    public final int position;

    public RecoTextLoader(UserExtraInfo extraInfo, int position) {
        this.extraInfo = extraInfo;
        this.position = position;
    }

    @Override
    public final void subscribe(SingleEmitter<String> emitter) {
        Single<String> contactName = RichTextUtil.getNameIfContact(extraInfo.mRecoTextInfo);
        if (contactName != null) {
            contactName.subscribe(new RecoReasonConsumer(extraInfo, emitter, position));
        } else {
            RichTextUtil.loadRecoText(extraInfo, emitter, position);
        }
    }
}
