package app.clipboard;

import ae3.t_2;
import ae3.w_2;
import ae3.x_2;
import async.Schedulers;
import app.share5.ShareDialogFactory;

public final class TokenPipeline2 implements x_2<ClipboardTokenManager.TokenException, ShareDialogModel> {
    public final ClipboardTokenManager owner;

    public TokenPipeline2(ClipboardTokenManager owner) {
        this.owner = owner;
    }

    @Override
    public w_2<ShareDialogModel> b(t_2<ClipboardTokenManager.TokenException> upstream) {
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
