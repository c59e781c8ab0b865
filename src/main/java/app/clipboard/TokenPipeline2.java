package app.clipboard;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import async.Schedulers;
import app.share5.ShareDialogFactory;

public final class TokenPipeline2 implements ObservableTransformer<ClipboardTokenManager.TokenException, ShareDialogModel> {
    public final ClipboardTokenManager owner;

    public TokenPipeline2(ClipboardTokenManager owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<ShareDialogModel> apply(Observable<ClipboardTokenManager.TokenException> upstream) {
        ClipboardTokenManager owner = this.owner;
        return upstream
                .observeOn(Schedulers.mainThread)
                .flatMap(new SameClipboardStep<ClipboardTokenManager.TokenException>(owner))
                .flatMap((input) -> ClipboardTokenManager.createStartUpSource(owner, input))
                .flatMap((input) -> ClipboardTokenManager.createShowAnySource(owner, input))
                .flatMap((input) -> ClipboardTokenManager.createFromPair(owner, input))
                .map(ShareDialogFactory::createDialogModel);
    }
}
