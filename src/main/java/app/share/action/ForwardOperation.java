package app.share.action;

import app.share.factory.ForwardFactory;
import app.share7.SharePlatform;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import io.reactivex.Observable;

/**
 * A share that forwards the content to another app (its platform): it makes the model ready, shares
 * it and then hands the prepared image or a text to the platform's app.
 */
public interface ForwardOperation {
    Companion Companion = new Companion();

    int getShareType();

    SharePlatform getForward();

    boolean isEnabled();

    int getIconResId();

    /** Makes the model ready before it is shared (ForwardShareOperation's page cover). */
    Observable prepareModel(OperationModel model);

    /** Shares the operator's content on the platform; emits the model once done. */
    Observable<OperationModel> share(KwaiOperator operator);

    Observable prepare(KwaiOperator operator);

    void onResult(OperationModel model);

    Observable shareWithActivity(OperationModel model, GifshowActivity activity);

    Observable start(KwaiOperator operator);

    Observable checkCover(KwaiOperator operator);

    Observable shareWithText(KwaiOperator operator, String text);

    final class Companion {
        private Companion() {
        }

        /** The platform a forward shares to by default: QQ chat when enabled for a friend, else Qzone. */
        public SharePlatform createForward(boolean friend) {
            return ForwardFactory.Companion.create(friend);
        }
    }
}
