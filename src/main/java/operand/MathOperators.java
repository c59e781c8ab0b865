/*
 * Turns PI and E into their double constants, after the literals (priority 1). Matching is
 * case-sensitive, so "pi" falls through to later providers.
 */
package operand;

/** The constants PI and E. */
public final class MathOperators extends OperandProvider {
    public static final MathOperators INSTANCE = new MathOperators();

    @Override
    public int priority() {
        return 1;
    }

    @Override
    public Operand provide(String name) {
        switch (name) {
            case "PI":
                return new Constant(name, Math.PI);
            case "E":
                return new Constant(name, Math.E);
            default:
                return null;
        }
    }
}
