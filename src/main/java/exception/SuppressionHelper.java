package exception;

import bf3.k_2;

import java.util.List;

import jf3.k0_2;

import pe3.p_2;

/**
 * Bridges suppressed-exception access onto the platform Throwable methods.
 */
public class SuppressionHelper extends k_2 {
    @Override
    public List<Throwable> d(Throwable exception) {
        k0_2.p(exception, "exception");
        // Returns a list view of the suppressed array, empty when nothing was suppressed.
        Throwable[] suppressed = exception.getSuppressed();
        k0_2.o(suppressed, "exception.suppressed");
        return p_2.t(suppressed);
    }

    @Override
    public void a(Throwable cause, Throwable exception) {
        k0_2.p(cause, "cause");
        k0_2.p(exception, "exception");
        // Attaches exception to cause; cause is the one that records it.
        cause.addSuppressed(exception);
    }
}
