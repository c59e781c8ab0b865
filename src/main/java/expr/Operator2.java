/*
 * Defines the fixed set of expression operators as shared constants. Each one's evaluate turns up
 * to three stack values into a result. The arithmetic operators share arithmetic(), which coerces
 * both sides with number() and uses isWhole() to choose a long or a double path. The comparisons
 * share one factory that switches on the name. The separator and ternary constants keep the base
 * evaluate, so the evaluator must consume them itself.
 */
package expr;

import app.data3.Truthy;

import java.util.Objects;

import operand.Operand;

/**
 * An operator of the expression language: its name, how many values it takes from the stack and
 * its flags (4: it gets the operand reference of its first value, as assignment does). Separators
 * such as parentheses and commas are operators that only a parser consumes; evaluating one fails.
 * Arithmetic keeps whole numbers whole (Java's integer division and remainder) and turns to double
 * as soon as one side is a double; + joins strings when either side is one.
 */
public class Operator2 {
    public static final Operator2 PLUS = new Operator2("+", 2, 0) {
        @Override
        public Object evaluate(EvalContext cc, Object a, Object b) {
            // One String side makes this concatenation: "a" + 1 gives "a1", 1 + "a" gives "1a",
            // and a null side reads as "null".
            if (a instanceof String || b instanceof String) {
                return String.valueOf(a) + b;
            }
            // Without a string, both sides go through number(), so true + 2 gives 3 and a null
            // side throws IllegalArgumentException.
            return arithmetic(a, b, '+');
        }
    };
    public static final Operator2 MINUS = arithmeticOperator("-");
    public static final Operator2 DIVIDE = arithmeticOperator("/");
    public static final Operator2 MULTIPLY = arithmeticOperator("*");
    public static final Operator2 MODULO = arithmeticOperator("%");
    public static final Operator2 NOT = new Operator2("!", 1, 0) {
        @Override
        public Object evaluate(EvalContext cc, Object a, Object b) {
            return !Truthy.isTruthy(a);
        }
    };
    public static final Operator2 LESS = comparison("<");
    public static final Operator2 LESS_OR_EQUAL = comparison("<=");
    public static final Operator2 GREATER = comparison(">");
    public static final Operator2 GREATER_OR_EQUAL = comparison(">=");
    public static final Operator2 EQUAL = new Operator2("==", 2, 0) {
        @Override
        public Object evaluate(EvalContext cc, Object a, Object b) {
            return isEqual(a, b);
        }
    };
    public static final Operator2 NOT_EQUAL = new Operator2("!=", 2, 0) {
        @Override
        public Object evaluate(EvalContext cc, Object a, Object b) {
            return !isEqual(a, b);
        }
    };
    public static final Operator2 AND = new Operator2("&&", 2, 0) {
        @Override
        public Object evaluate(EvalContext cc, Object a, Object b) {
            return Truthy.isTruthy(a) && Truthy.isTruthy(b);
        }
    };
    public static final Operator2 OR = new Operator2("||", 2, 0) {
        @Override
        public Object evaluate(EvalContext cc, Object a, Object b) {
            return Truthy.isTruthy(a) || Truthy.isTruthy(b);
        }
    };
    /**
     * Separators take no values and keep the base evaluate, which throws.
     */
    public static final Operator2 COMMA = new Operator2(",", 0, 0);
    public static final Operator2 OPEN_PAREN = new Operator2("(", 0, 0);
    public static final Operator2 CLOSE_PAREN = new Operator2(")", 0, 0);
    public static final Operator2 SEMICOLON = new Operator2(";", 0, 0);
    /**
     * Flag 4 has the evaluator pass the operand reference itself as a, so assign can write into
     * it.
     */
    public static final Operator2 ASSIGN = new Operator2("=", 2, 4) {
        @Override
        public Object evaluate(EvalContext cc, Object a, Object b) {
            ((Operand) a).assign(cc, b);
            // Returning the right side gives the whole assignment expression the value that was
            // assigned.
            return b;
        }
    };
    public static final Operator2 OPEN_BRACE = new Operator2("{", 0, 0);
    public static final Operator2 CLOSE_BRACE = new Operator2("}", 0, 0);
    public static final Operator2 COLON = new Operator2(":", 0, 0);
    /** c ? a : b, picked by the evaluator itself. */
    public static final Operator2 TERNARY = new Operator2("?", 3, 0);

    public final String name;
    public final int argCount;
    public final int flags;

    public Operator2(String name, int argCount, int flags) {
        this.name = name;
        this.argCount = argCount;
        this.flags = flags;
    }

    /**
     * Reached only by operators that steer parsing or that the evaluator handles itself, such as
     * TERNARY.
     */
    public Object evaluate(EvalContext cc, Object a, Object b) {
        throw new IllegalArgumentException("not evaluable: " + name);
    }

    @Override
    public String toString() {
        return name;
    }

    static Operator2 arithmeticOperator(String name) {
        return new Operator2(name, 2, 0) {
            @Override
            public Object evaluate(EvalContext cc, Object a, Object b) {
                // Only the first character picks the case, so the names "-", "/", "*" and "%" map
                // straight onto arithmetic().
                return arithmetic(a, b, name.charAt(0));
            }
        };
    }

    static Operator2 comparison(String name) {
        return new Operator2(name, 2, 0) {
            @Override
            public Object evaluate(EvalContext cc, Object a, Object b) {
                int c;
                if (a instanceof Number && b instanceof Number) {
                    // Any two Numbers compare by double value, so 2 < 2.5 holds and Integer 3 >=
                    // Long 3 holds.
                    c = Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
                } else if (a instanceof String && b instanceof String) {
                    // Strings compare lexicographically by UTF-16 code unit, so "B" < "a" holds.
                    c = ((String) a).compareTo((String) b);
                } else {
                    // Mixed kinds, booleans and null are rejected, not coerced.
                    throw new IllegalArgumentException("can't compare " + a + " " + name + " " + b);
                }
                switch (name) {
                    case "<":
                        return c < 0;
                    case "<=":
                        return c <= 0;
                    case ">":
                        return c > 0;
                    // ">=" is the remaining name of the four constants; any other name would also
                    // land here.
                    default:
                        return c >= 0;
                }
            }
        };
    }

    static Number number(Object value) {
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof Boolean) {
            // Booleans count as 1 and 0, so true * 5 gives 5.
            return (Boolean) value ? 1 : 0;
        }
        throw new IllegalArgumentException("not a number: " + value);
    }

    static boolean isWhole(Number n) {
        // Float, Double and other Number kinds are not whole, so they send arithmetic down the
        // double path.
        return n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte;
    }

    /** Whole results that fit an int are Integer, larger ones Long. */
    static Number whole(long value) {
        // The int round trip keeps the value only when it fits: 5 stays Integer, but 3000000000
        // becomes Long.
        return value == (int) value ? (Number) (int) value : (Number) value;
    }

    static Object arithmetic(Object a, Object b, char op) {
        Number x = number(a);
        Number y = number(b);
        // Integer math needs both sides whole: 7 / 2 gives 3 and -7 % 2 gives -1, a zero divisor
        // throws ArithmeticException, and long overflow wraps before whole() narrows the result.
        if (isWhole(x) && isWhole(y)) {
            long l = x.longValue();
            long r = y.longValue();
            switch (op) {
                case '+':
                    return whole(l + r);
                case '-':
                    return whole(l - r);
                case '*':
                    return whole(l * r);
                case '/':
                    return whole(l / r);
                default:
                    return whole(l % r);
            }
        }
        // One double side is enough: 7 / 2.0 gives 3.5, and a zero divisor gives Infinity or NaN
        // without throwing.
        double l = x.doubleValue();
        double r = y.doubleValue();
        switch (op) {
            case '+':
                return l + r;
            case '-':
                return l - r;
            case '*':
                return l * r;
            case '/':
                return l / r;
            default:
                return l % r;
        }
    }

    static boolean isEqual(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            // Numbers are equal by double value, so 1 == 1.0 holds, but booleans are not coerced
            // here, so true == 1 is false.
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        // Other values use equals, with null equal only to null, so "1" == 1 is false.
        return Objects.equals(a, b);
    }
}
