/*
 * Turns only the exact name EMPTY into the empty string, at priority 2; for a null name,
 * "EMPTY".equals returns false, so null is returned.
 */
package operand;

/** The empty string constant EMPTY. */
public final class StringOperators extends OperandProvider {
    public static final StringOperators INSTANCE = new StringOperators();

    @Override
    public int priority() {
        return 2;
    }

    @Override
    public Operand provide(String name) {
        return "EMPTY".equals(name) ? new Constant(name, "") : null;
    }
}
