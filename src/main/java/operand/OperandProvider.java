package operand;

/**
 * Makes the operand for a name, or answers null for names it does not know. Providers are asked
 * in ascending priority.
 */
public abstract class OperandProvider {
    public abstract int priority();

    public abstract Operand provide(String name);

    /** An operand with a fixed value. */
    public static class Constant extends Operand {
        public Constant(String name, Object value) {
            super(name);
            this.data = value;
        }

        @Override
        public Object evaluate(expr.EvalContext context, Object data) {
            return data;
        }
    }
}
