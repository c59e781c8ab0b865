/*
 * Adapts a one-argument Call1 to the CallHandler interface by calling it with the first element of
 * the key's arguments.
 */
package ellipsize;

import io.reactivex.Observable;

public final class DelegatingCallHandler implements Memoizer.CallHandler {

    public final Memoizer.Call1 delegate;

    public DelegatingCallHandler(Memoizer.Call1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Observable handle(Memoizer.ArgsKey args) {
        // The key must hold at least one argument; an empty key such as ArgsKey.EMPTY throws
        // ArrayIndexOutOfBoundsException here.
        return delegate.invoke(
                args.args[0]
        );
    }
}
