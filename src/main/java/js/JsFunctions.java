package js;

import com.tkruntime.v8.V8Function;

/** Checks on script functions handed to native code. */
public final class JsFunctions {

    private JsFunctions() {
    }

    /** A function the script really handed over (undefined arrives as null). */
    public static boolean isValid(V8Function function) {
        return function != null;
    }
}
