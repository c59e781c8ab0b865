package operand;

import expr.EvalContext;

/**
 * A named value of an expression (a constant, a variable, an event field ...), resolved when the
 * expression runs; data is what the operand was created with.
 */
public abstract class Operand {
    public final String name;
    public Object data;

    public Operand(String name) {
        this.name = name;
    }

    public abstract Object evaluate(EvalContext context, Object data);

    /** Operands that can be assigned to override this; the others refuse. */
    public void assign(EvalContext context, Object value) {
        throw new IllegalArgumentException("can't assign to " + name);
    }

    @Override
    public String toString() {
        return name;
    }
}
