/*
 * Handles a successful type-2 result. It passes the DialogInfo to the host as an autoDetectAlbum
 * request and records the show time. It then notifies the host and reports SUCCESS with code
 * 10000, followed by the cost time.
 */
package app.clipboard;

import java.util.concurrent.atomic.AtomicReference;

import sharedialog.DialogInfo;
import io.reactivex.functions.Consumer;

public final class AlbumSuccessConsumer implements Consumer
{
    public final ClipboardTokenManager presenter;
    public final AtomicReference tokenRef;

    @Override
    public final void accept(final Object obj)
    {
        final ClipboardTokenManager clipboardTokenManager = presenter;
        final AtomicReference atomicReference = tokenRef;
        final DialogInfo dialogParam = (DialogInfo) obj;
        clipboardTokenManager.clipboardHost.handleRequest(2, "autoDetectAlbum", dialogParam);
        // The show time is recorded after the host receives the request and before either status
        // report is sent.
        clipboardTokenManager.markShowDialogTime(2);
        clipboardTokenManager.clipboardHost.notifyStatus(2, 10000, "album task success");
        clipboardTokenManager.reportTokenStatus(2, (String) atomicReference.get(), "SUCCESS", 10000, "album task success");
        clipboardTokenManager.reportCostTime(2, null);
    }

    public AlbumSuccessConsumer(ClipboardTokenManager clipboardTokenManager, AtomicReference atomicReference)
    {
        presenter = clipboardTokenManager;
        tokenRef = atomicReference;
    }
}
