/*
 * Guava TypeToken subclass that captures the generic type List<Object>, and carries a
 * SignalReporter reference.
 */
package app.signal2;

import com.google.common.reflect.TypeToken;

import java.util.List;

public class SignalListTypeToken extends TypeToken<List<Object>> {
    public final SignalReporter reporter;

    public SignalListTypeToken(SignalReporter signalReporter) {
        this.reporter = signalReporter;
    }
}
