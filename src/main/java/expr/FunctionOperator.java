package expr;

import app.data3.Truthy;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * A function of the expression language taking a fixed number of values. Functions of up to two
 * values are evaluated through evaluate(cc, a, b), longer ones through call(cc, args).
 */
public class FunctionOperator extends Operator2 {

    /** The body of a built-in function over its values. */
    interface Body {
        /**
         * Gets the array call was given, of any length, or evaluate's two-slot array, where a
         * missing second value is null.
         */
        Object apply(Object[] args);
    }

    /**
     * Keeps a whole result when Operator2.isWhole accepts the value and works on the double
     * otherwise; the (Object) cast gives the conditional the type Object, so each branch keeps its
     * own value type.
     */
    public static final FunctionOperator ABS = function("abs", 1, a -> Operator2.isWhole(number(a[0]))
            ? whole(Math.abs(number(a[0]).longValue())) : (Object) Math.abs(number(a[0]).doubleValue()));
    /**
     * Takes the whole path only when both values pass isWhole. clamp is max(min(x, high), low):
     * clamp(15, 0, 10) gives min 10, then max 10; clamp(-3, 0, 10) gives -3, then 0; with low
     * above high the result is low.
     */
    public static final FunctionOperator MIN = function("min", 2, a -> Operator2.isWhole(number(a[0])) && Operator2.isWhole(number(a[1]))
            ? whole(Math.min(number(a[0]).longValue(), number(a[1]).longValue()))
            : (Object) Math.min(number(a[0]).doubleValue(), number(a[1]).doubleValue()));
    public static final FunctionOperator MAX = function("max", 2, a -> Operator2.isWhole(number(a[0])) && Operator2.isWhole(number(a[1]))
            ? whole(Math.max(number(a[0]).longValue(), number(a[1]).longValue()))
            : (Object) Math.max(number(a[0]).doubleValue(), number(a[1]).doubleValue()));
    /**
     * Math.round rounds halves up, so 2.5 gives 3 and -2.5 gives -2, before the long goes to
     * whole.
     */
    public static final FunctionOperator ROUND = function("round", 1, a -> whole(Math.round(number(a[0]).doubleValue())));
    /**
     * floor and ceil cast their double results to long, so floor(-1.2) is -2 and ceil(-1.2) is -1.
     */
    public static final FunctionOperator FLOOR = function("floor", 1, a -> whole((long) Math.floor(number(a[0]).doubleValue())));
    public static final FunctionOperator CEIL = function("ceil", 1, a -> whole((long) Math.ceil(number(a[0]).doubleValue())));
    /**
     * Each math function gets its values already turned into doubles and returns a boxed Double
     * even when there is no fraction, as sqrt(4) gives 4.0.
     */
    public static final FunctionOperator SQRT = math("sqrt", 1, a -> Math.sqrt(a[0]));
    public static final FunctionOperator POW = math("pow", 2, a -> Math.pow(a[0], a[1]));
    public static final FunctionOperator EXP = math("exp", 1, a -> Math.exp(a[0]));
    public static final FunctionOperator LOG = math("log", 1, a -> Math.log(a[0]));
    public static final FunctionOperator LOG10 = math("log10", 1, a -> Math.log10(a[0]));
    public static final FunctionOperator SIN = math("sin", 1, a -> Math.sin(a[0]));
    public static final FunctionOperator COS = math("cos", 1, a -> Math.cos(a[0]));
    public static final FunctionOperator TAN = math("tan", 1, a -> Math.tan(a[0]));
    public static final FunctionOperator ASIN = math("asin", 1, a -> Math.asin(a[0]));
    public static final FunctionOperator ACOS = math("acos", 1, a -> Math.acos(a[0]));
    public static final FunctionOperator ATAN = math("atan", 1, a -> Math.atan(a[0]));
    public static final FunctionOperator ATAN2 = math("atan2", 2, a -> Math.atan2(a[0], a[1]));
    public static final FunctionOperator SIGNUM = math("signum", 1, a -> Math.signum(a[0]));
    public static final FunctionOperator RANDOM = function("random", 0, a -> Math.random());
    public static final FunctionOperator TO_DEGREES = math("toDegrees", 1, a -> Math.toDegrees(a[0]));
    public static final FunctionOperator TO_RADIANS = math("toRadians", 1, a -> Math.toRadians(a[0]));
    public static final FunctionOperator HYPOT = math("hypot", 2, a -> Math.hypot(a[0], a[1]));
    /** clamp(x, low, high) */
    public static final FunctionOperator CLAMP = function("clamp", 3,
            a -> MAX.call(null, MIN.call(null, a[0], a[2]), a[1]));
    /** Characters of a string, items of a list or array; 0 for null. */
    public static final FunctionOperator LENGTH = function("length", 1, a -> a[0] == null ? 0
            : a[0] instanceof Collection ? ((Collection<?>) a[0]).size()
            : a[0] instanceof Object[] ? ((Object[]) a[0]).length : String.valueOf(a[0]).length());
    /** substring(s, begin, end) */
    public static final FunctionOperator SUBSTRING = function("substring", 3,
            a -> text(a[0]).substring(number(a[1]).intValue(), number(a[2]).intValue()));
    /**
     * These string functions pass both values through text, so null counts as empty: indexOf(null,
     * "a") is -1 and contains("abc", null) is true.
     */
    public static final FunctionOperator INDEX_OF = function("indexOf", 2, a -> text(a[0]).indexOf(text(a[1])));
    public static final FunctionOperator CONTAINS = function("contains", 2, a -> text(a[0]).contains(text(a[1])));
    public static final FunctionOperator STARTS_WITH = function("startsWith", 2, a -> text(a[0]).startsWith(text(a[1])));
    public static final FunctionOperator ENDS_WITH = function("endsWith", 2, a -> text(a[0]).endsWith(text(a[1])));
    public static final FunctionOperator UPPER_CASE = function("upperCase", 1, a -> text(a[0]).toUpperCase(Locale.US));
    public static final FunctionOperator LOWER_CASE = function("lowerCase", 1, a -> text(a[0]).toLowerCase(Locale.US));
    /**
     * Returns the character as a one-letter String, not a Character; an index outside the text
     * throws StringIndexOutOfBoundsException.
     */
    public static final FunctionOperator CHAR_AT = function("charAt", 2,
            a -> String.valueOf(text(a[0]).charAt(number(a[1]).intValue())));
    public static final FunctionOperator LAST_INDEX_OF = function("lastIndexOf", 2, a -> text(a[0]).lastIndexOf(text(a[1])));
    /** split(s, separator): the parts as a list; the separator is plain text, not a pattern. */
    public static final FunctionOperator SPLIT = function("split", 2,
            a -> new ArrayList<>(Arrays.asList(text(a[0]).split(Pattern.quote(text(a[1])), -1))));
    public static final FunctionOperator TRIM = function("trim", 1, a -> text(a[0]).trim());
    /** replace(s, target, replacement), every occurrence. */
    public static final FunctionOperator REPLACE = function("replace", 3, a -> text(a[0]).replace(text(a[1]), text(a[2])));
    /**
     * Both values are joined as text, so concat(1, 2) gives "12", not 3.
     */
    public static final FunctionOperator CONCAT = function("concat", 2, a -> text(a[0]) + text(a[1]));
    /** format(pattern, value) with String.format's patterns. */
    public static final FunctionOperator FORMAT = function("format", 2, a -> String.format(Locale.US, text(a[0]), a[1]));
    public static final FunctionOperator TO_STRING = function("toString", 1, a -> String.valueOf(a[0]));
    /** A number from a string: whole when it has no dot. */
    public static final FunctionOperator TO_NUMBER = function("toNumber", 1, a -> a[0] instanceof Number ? a[0]
            : text(a[0]).trim().contains(".") ? (Object) Double.parseDouble(text(a[0]).trim())
            : whole(Long.parseLong(text(a[0]).trim())));
    /**
     * Collections are judged by size, anything else by its String.valueOf form, so the number 0
     * ("0") is not empty and an array never is, since its default string is never empty.
     */
    public static final FunctionOperator IS_EMPTY = function("isEmpty", 1, a -> a[0] == null
            || (a[0] instanceof Collection ? ((Collection<?>) a[0]).isEmpty() : String.valueOf(a[0]).isEmpty()));
    public static final FunctionOperator IS_NULL = function("isNull", 1, a -> a[0] == null);
    /** ifNull(value, fallback) */
    public static final FunctionOperator IF_NULL = function("ifNull", 2, a -> a[0] != null ? a[0] : a[1]);
    public static final FunctionOperator TO_INT = function("toInt", 1, a -> number(TO_NUMBER.call(null, a[0])).intValue());
    public static final FunctionOperator TO_DOUBLE = function("toDouble", 1, a -> number(TO_NUMBER.call(null, a[0])).doubleValue());
    /** Truthiness of the value; the string "false" is false too. */
    public static final FunctionOperator TO_BOOLEAN = function("toBoolean", 1,
            a -> !"false".equals(a[0]) && Truthy.isTruthy(a[0]));
    /** Milliseconds since the epoch. */
    public static final FunctionOperator NOW = function("now", 0, a -> System.currentTimeMillis());
    /** dateFormat(millis, pattern) */
    public static final FunctionOperator DATE_FORMAT = function("dateFormat", 2,
            a -> new SimpleDateFormat(text(a[1]), Locale.US).format(new Date(number(a[0]).longValue())));
    /** join(list, separator) */
    public static final FunctionOperator JOIN = function("join", 2, a -> {
        StringBuilder joined = new StringBuilder();
        boolean first = true;
        // Lists and Object[] arrays are walked the same way; any other value fails the cast.
        for (Object item : a[0] instanceof Collection ? (Collection<?>) a[0] : Arrays.asList((Object[]) a[0])) {
            // The separator goes before every item but the first, so join([a, b, c], "-") gives
            // "a-b-c" and an empty list gives the empty string.
            if (!first) {
                joined.append(text(a[1]));
            }
            first = false;
            // append(Object) writes a null item as the text null, whereas text turns a null
            // separator into the empty string.
            joined.append(item);
        }
        return joined.toString();
    });
    /** regexMatch(s, pattern): whether the whole string matches. */
    public static final FunctionOperator REGEX_MATCH = function("regexMatch", 2, a -> Pattern.matches(text(a[1]), text(a[0])));

    public FunctionOperator(String name, int argc) {
        super(name, argc, 0);
    }

    /** Calls the function with its values; by default the first two go to evaluate. */
    public Object call(EvalContext cc, Object... args) {
        // Default for subclasses that override only evaluate: call(cc) becomes evaluate(cc, null,
        // null), call(cc, x) fills b with null, and values after the second are dropped.
        return evaluate(cc, args.length > 0 ? args[0] : null, args.length > 1 ? args[1] : null);
    }

    static FunctionOperator function(String name, int argc, Body body) {
        return new FunctionOperator(name, argc) {
            @Override
            public Object call(EvalContext cc, Object... args) {
                return body.apply(args);
            }

            @Override
            public Object evaluate(EvalContext cc, Object a, Object b) {
                return body.apply(new Object[]{a, b});
            }
        };
    }

    /** A function of doubles. */
    interface MathBody {
        double apply(double[] args);
    }

    static FunctionOperator math(String name, int argc, MathBody body) {
        return function(name, argc, a -> {
            // Sized by argc, not by the array given, so extra values are ignored, and fewer values
            // than argc fail with ArrayIndexOutOfBoundsException on a[i].
            double[] values = new double[argc];
            for (int i = 0; i < argc; i++) {
                values[i] = number(a[i]).doubleValue();
            }
            return body.apply(values);
        });
    }

    static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
