/*
 * Turns the names true, false and null into constants. Priority 0 puts it ahead of the other
 * providers shown, so these words never become context variables.
 */
package operand;

/** The literals true, false and null. */
public final class LogicOperators extends OperandProvider {
    public static final LogicOperators INSTANCE = new LogicOperators();

    @Override
    public int priority() {
        return 0;
    }

    @Override
    public Operand provide(String name) {
        switch (name) {
            case "true":
                return new Constant(name, Boolean.TRUE);
            case "false":
                return new Constant(name, Boolean.FALSE);
            case "null":
                return new Constant(name, null);
            default:
                // Null lets the next provider try the name.
                return null;
        }
    }
}
