/*
 * Shared RxJava error consumer that prints the stack trace of each Throwable it receives; null
 * values are ignored.
 */
package go;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer<T> implements Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public void accept(Object o) {
        Throwable e = (Throwable) o;
        if (!PatchProxy.applyVoidOneRefs(e, this, ErrorLogConsumer.class, "1") && e != null) {
            e.printStackTrace();
        }
    }
}
