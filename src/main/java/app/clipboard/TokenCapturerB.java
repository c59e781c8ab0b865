/*
 * Stores the tokenText of each TokenException it receives in the given AtomicReference, so only
 * the latest token text is kept.
 */
package app.clipboard;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.functions.Consumer;

public final class TokenCapturerB implements Consumer
{

    public final AtomicReference tokenRef;

    @Override
    public final void accept(Object obj)
    {
        tokenRef.set(((ClipboardTokenManager.TokenException) obj).tokenText);
    }

    public TokenCapturerB(AtomicReference atomicReference)
    {
        tokenRef = atomicReference;
    }
}
