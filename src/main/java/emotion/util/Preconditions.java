/*
 * Argument checks that throw on failure and otherwise return normally. checkArgument and
 * checkNotNull turn the message into text with String.valueOf, so any object works and a null
 * message becomes "null". Each check first lets PatchProxy decide the outcome.
 */
package emotion.util;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

public final class Preconditions {
    public static void checkArgument(boolean expression, @NonNull Object errorMessage) {
        if (PatchProxy.isSupport(Preconditions.class)
                && PatchProxy.applyVoidTwoRefs(expression, errorMessage, null, Preconditions.class, "2")) {
            return;
        }
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    @NonNull
    public static <T> T checkNotNull(T reference, @NonNull Object errorMessage) {
        Object applyTwo = PatchProxy.applyTwoRefs(reference, errorMessage, (Object) null, Preconditions.class, "4");
        if (applyTwo != PatchProxyResult.class) {
            return (T) applyTwo;
        }
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * Zero passes; a negative value throws IllegalArgumentException with the message as given, and
     * the value is returned for inline use.
     */
    public static int checkNonNegative(int reference, String errorMessage) {
        if (PatchProxy.isSupport(Preconditions.class)) {
            Object applyTwo = PatchProxy.applyTwoRefs(reference, errorMessage, (Object) null, Preconditions.class, "7");
            if (applyTwo != PatchProxyResult.class) {
                return ((Number) applyTwo).intValue();
            }
        }
        if (reference < 0) {
            throw new IllegalArgumentException(errorMessage);
        }
        return reference;
    }

}
