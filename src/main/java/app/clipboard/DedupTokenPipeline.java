/*
 * Turns a stream of token infos into share dialogs: after switching to the main scheduler, each
 * item passes SameClipboardStep, then the start-up, show-any and pair steps of
 * ClipboardTokenManager, and the resulting show model is converted by ShareDialogFactory. The
 * order matters because each step takes the previous one's output: token info, then a Pair, then a
 * show model.
 */
package app.clipboard;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import threads.Schedulers;
import app.share5.ShareDialogFactory;
import sharedialog.DialogInfo;
import sharedialog.ShowDialogInfo;
import android.util.Pair;

public final class DedupTokenPipeline implements ObservableTransformer<ClipboardTokenManager.TokenException, DialogInfo> {
    public final ClipboardTokenManager owner;

    public DedupTokenPipeline(ClipboardTokenManager owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<DialogInfo> apply(Observable<ClipboardTokenManager.TokenException> upstream) {
        ClipboardTokenManager owner = this.owner;
        return upstream
                .observeOn(Schedulers.main)
                .flatMap(new SameClipboardStep(owner))
                .flatMap((input) -> ClipboardTokenManager.createStartUpSource(owner, (ClipboardTokenManager.TokenException) input))
                .flatMap((input) -> ClipboardTokenManager.createShowAnySource(owner, (ClipboardTokenManager.TokenException) input))
                .flatMap((input) -> ClipboardTokenManager.createFromPair(owner, (Pair) input))
                .map(model -> ShareDialogFactory.createDialogModel((ShowDialogInfo.ShowDialogModel) model));
    }
}
