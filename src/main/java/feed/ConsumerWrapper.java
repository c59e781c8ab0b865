/*
 * Adapts a Kotlin Function1 to an RxJava Consumer by calling the function on each value and
 * dropping its result.
 */
package feed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumerWrapper
        implements Consumer {
    public final Function1 function;

    public ConsumerWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        Object output = this.function.invoke(value);
        // Throws if the function returned null.
        Intrinsics.checkNotNullExpressionValue(output, "invoke(...)");
    }
}
