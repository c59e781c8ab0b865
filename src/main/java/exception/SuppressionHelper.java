/*
 * Routes Kotlin's suppressed-exception hooks to the JDK's Throwable methods. getSuppressed returns
 * the array from Throwable.getSuppressed as a List, and addSuppressed attaches exception to cause.
 */
package exception;

import kotlin.internal.PlatformImplementations;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

public class SuppressionHelper extends PlatformImplementations {
    @Override
    public List<Throwable> getSuppressed(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        Throwable[] suppressed = exception.getSuppressed();
        Intrinsics.checkNotNullExpressionValue(suppressed, "exception.suppressed");
        return ArraysKt.asList(suppressed);
    }

    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Throwable.addSuppressed rejects cause itself and does nothing when cause has suppression
        // disabled.
        cause.addSuppressed(exception);
    }
}
