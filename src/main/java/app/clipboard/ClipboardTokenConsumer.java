/*
 * Logs the token text carried by a TokenException and stores it in the given AtomicReference,
 * replacing any earlier value, so code holding the same reference can read it later.
 */
package app.clipboard;

import java.util.concurrent.atomic.AtomicReference;

import app.share5.ShareSdkLogger;
import io.reactivex.functions.Consumer;

public final class ClipboardTokenConsumer implements Consumer
{

    public final AtomicReference tokenRef;

    @Override
    public final void accept(Object obj)
    {
        AtomicReference atomicReference = tokenRef;
        ClipboardTokenManager.TokenException tokenException  = (ClipboardTokenManager.TokenException) obj;
        ShareSdkLogger.logInfo("found clipboard:" + tokenException.tokenText);
        atomicReference.set(tokenException.tokenText);
    }

    public ClipboardTokenConsumer(AtomicReference atomicReference)
    {
        tokenRef  = atomicReference;
    }
}
