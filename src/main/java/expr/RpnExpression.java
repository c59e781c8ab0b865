/*
 * Evaluates an expression already stored in postfix order using a fixed-size value stack. Each
 * item is an operator, which pops its arguments and pushes one result, an operand reference, which
 * is evaluated and pushed, or a plain value, which is pushed as is. The first evaluation also
 * records which operand reference was pushed into each stack slot and keeps that array, so
 * operators flagged with 4 can be handed the reference instead of its value. A run must leave
 * exactly one value on the stack.
 */
package expr;

import android.annotation.SuppressLint;

import app.data3.Truthy;
import operand.Operand;

import java.util.ArrayList;
import java.util.Arrays;

public class RpnExpression implements Evaluable {
    public final String source;
    /**
     * Postfix items: Operator2 instances, Operand references, or literal values.
     */
    public Object[] items;
    /**
     * Null until the first complete evaluate; afterwards it maps each stack slot to the operand
     * reference pushed there during that run.
     */
    public Operand[] refs;

    @Override
    public String toString() {
        return Arrays.toString(items);
    }

    public RpnExpression(ArrayList<Object> items, String source) {
        this.items = items.toArray(new Object[items.size()]);
        this.source = source;
    }

    @Override
    @SuppressLint("MethodCyclomaticComplexity")
    public Object evaluate(EvalContext cc, Object prev) {
        // Each item pushes at most one value, so the item count bounds the stack depth.
        Object[] stack = new Object[items.length];
        int sp = 0;
        // References are recorded only on the first run; later runs read the stored array and
        // never update it.
        boolean reeval = this.refs == null;
        Operand[] refs = this.refs == null
                ? new Operand[items.length] : this.refs;
        for (Object item : items) {
            if (item instanceof Operator2 op) {
                Object a;
                Object b = null;
                int argc = op.argCount;
                // Example: a two-argument operator with one value stacked gives sp=1 < argc=2 and
                // fails here instead of reading below the stack.
                if (sp < argc)
                    throw new IllegalArgumentException("arg error " + op + ", " + source);
                if (argc == 0) {
                    a = null;
                } else if (argc == 1) {
                    sp--;
                    a = stack[sp];
                } else if (argc == 2) {
                    // b is popped first because it was pushed last: for x y - the value a is x and
                    // b is y.
                    sp--;
                    b = stack[sp];
                    sp--;
                    a = stack[sp];
                } else {
                    // The top value is the else-branch, the one below it the then-branch, and the
                    // lowest the condition; stack [true, 1, 2] leaves 1.
                    if (op == Operator2.TERNARY) {
                        sp--;
                        Object zero = stack[sp];
                        sp--;
                        Object one = stack[sp];
                        sp--;
                        a = Truthy.isTruthy(stack[sp]) ? one : zero;
                        stack[sp] = a;
                        sp++;
                        continue;
                    }
                    if (!(op instanceof FunctionOperator)) {
                        throw new IllegalArgumentException("argc>2 not supported "
                                + op + ", " + source);
                    }
                    // Filled from the last slot back, so args keep push order; after the loop sp
                    // is the slot of the first argument.
                    Object[] args = new Object[argc];
                    while (argc > 0) {
                        argc--;
                        sp--;
                        args[argc] = stack[sp];
                    }
                    // flag 4: the operator gets the reference of its first operand instead of its value
                    if ((op.flags & 4) != 0) {
                        // The reference recorded for the first argument's slot during the first
                        // evaluation.
                        Operand ref = refs[sp];
                        if (ref == null) {
                            throw new IllegalStateException("can't find reference for "
                                    + op + ", " + source);
                        }
                        args[0] = ref;
                    }
                    a = ((FunctionOperator) op).call(cc, args);
                    stack[sp] = a;
                    sp++;
                    continue;
                }
                // After the pops sp is the slot a came from, so its recorded reference replaces
                // the value.
                if ((op.flags & 4) != 0) {
                    a = refs[sp];
                    if (a == null) {
                        throw new IllegalStateException("can't find reference for "
                                + op + ", " + source);
                    }
                }
                item = op.evaluate(cc, a, b);
            } else if (item instanceof Operand ref) {
                if (reeval) {
                    refs[sp] = ref;
                }
                item = ref.evaluate(cc, ref.data);
            }
            stack[sp] = item;
            sp++;
        }
        // Leftover values, e.g. 1 2 with no operator, leave sp=2 and are rejected.
        if (sp != 1)
            throw new IllegalArgumentException("syntax error " + source);
        // Stored only after a complete run, so a failing first evaluation leaves refs null and the
        // next call records them again.
        if (reeval) {
            this.refs = refs;
        }
        return stack[0];
    }
}
