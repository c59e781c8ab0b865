package app.misc2;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/**
 * Install with dialog for callers that have no page of their own: the dialog is shown over the
 * topmost page when the install is subscribed, and its outcome is passed to the emitter.
 */
final class DialogWithNewActivityInstall implements CompletableOnSubscribe {
    private final AsyncPluginManager<?>.InstallLoadDelegate delegate;

    DialogWithNewActivityInstall(AsyncPluginManager<?>.InstallLoadDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        emitter.setDisposable(delegate.installWithDialog(null).subscribe(emitter::onComplete, emitter::tryOnError));
    }
}
