package operand;

import expr.EvalContext;

/**
 * Asked last: every other name is a variable of the context, read when the expression runs and
 * the target of an assignment.
 */
public final class CoreOperators extends OperandProvider {
    public static final CoreOperators INSTANCE = new CoreOperators();

    @Override
    public int priority() {
        return 100;
    }

    @Override
    public Operand provide(String name) {
        return new Variable(name);
    }

    /** A variable of the context. */
    public static class Variable extends Operand {
        public Variable(String name) {
            super(name);
            this.data = name;
        }

        @Override
        public Object evaluate(EvalContext context, Object data) {
            return context.get((String) data);
        }

        @Override
        public void assign(EvalContext context, Object value) {
            context.set(name, value);
        }
    }
}
