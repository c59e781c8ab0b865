/*
 * Copies the tokenText of a TokenException into the given AtomicReference, overwriting any earlier
 * value; it neither logs nor changes anything else.
 */
package app.clipboard;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.functions.Consumer;

public final class TokenCapturer implements Consumer
{
    public final AtomicReference tokenRef;

    @Override
    public final void accept(Object obj)
    {
        tokenRef.set(((ClipboardTokenManager.TokenException) obj).tokenText);
    }

    public TokenCapturer(AtomicReference atomicReference)
    {
        tokenRef = atomicReference;
    }
}
