package expr;

/**
 * A function value of the expression language handed to an operator to be called back later:
 * its body is evaluated in the context the caller gives (which holds the callback's values).
 */
public class CallbackFunction {
    public final Evaluable body;

    public CallbackFunction(Evaluable body) {
        this.body = body;
    }

    /** Evaluates the body in the given context; the name tells which callback failed. */
    public Object call(EvalContext cc, String name) {
        try {
            return body.evaluate(cc, null);
        } catch (RuntimeException e) {
            throw new IllegalStateException("callback " + name + " failed", e);
        }
    }
}
