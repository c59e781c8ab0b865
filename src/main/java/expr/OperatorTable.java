/*
 * Builds the lookup tables the tokenizer uses to turn text into operators and named operands. Each
 * operator is filed by its full name, and one-character names also go into an array indexed by
 * that character, so a single-symbol lookup is a direct index. Operand providers are kept without
 * duplicates and sorted by ascending priority, which fixes the order in which names are resolved.
 * A shared instance is filled once in the static block, operators first and then four providers,
 * and the copy constructor lets a caller extend a copy without touching the shared tables.
 */
package expr;

import operand.CoreOperators;
import operand.LogicOperators;
import operand.MathOperators;
import operand.OperandProvider;
import operand.StringOperators;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class OperatorTable {
    /**
     * Indexed by character code, so only one-character names below 127 fit; registering a name
     * whose char is 127 or more throws ArrayIndexOutOfBoundsException.
     */
    public final Operator2[] singleCharOps = new Operator2[127];
    /**
     * Keyed by full name; registering a second operator under the same name replaces the first
     * here and, for one-char names, in the array too.
     */
    public final HashMap<String, Operator2> opsByName = new HashMap<>();
    public final ArrayList<OperandProvider> providers = new ArrayList<>();
    /**
     * Ascending priority, so a provider with a lower priority value is asked first when a name is
     * resolved.
     */
    public static final Comparator<OperandProvider> PRIORITY_COMPARATOR = new Comparator<>() {
        @Override
        public int compare(OperandProvider o1, OperandProvider o2) {
            return Integer.compare(o1.priority(), o2.priority());
        }
    };

    public static final OperatorTable INSTANCE;

    static {
        // Class initialization fills the shared table completely before INSTANCE can be read from
        // other code.
        INSTANCE = new OperatorTable();
        INSTANCE.initOperators();
        INSTANCE.addProviders(CoreOperators.INSTANCE, MathOperators.INSTANCE,
                LogicOperators.INSTANCE, StringOperators.INSTANCE);
    }

    public void initOperators() {
        Operator2[] ops = {
                Operator2.PLUS,
                Operator2.MINUS,
                Operator2.DIVIDE,
                Operator2.MULTIPLY,
                Operator2.MODULO,
                Operator2.NOT,
                Operator2.LESS,
                Operator2.LESS_OR_EQUAL,
                Operator2.GREATER,
                Operator2.GREATER_OR_EQUAL,
                Operator2.EQUAL,
                Operator2.NOT_EQUAL,
                Operator2.AND,
                Operator2.OR,
                Operator2.COMMA,
                Operator2.OPEN_PAREN,
                Operator2.CLOSE_PAREN,
                Operator2.SEMICOLON,
                Operator2.ASSIGN,
                Operator2.OPEN_BRACE,
                Operator2.CLOSE_BRACE,
                Operator2.COLON,

                Operator2.TERNARY, // ?: inline if
        };
        for (int i = 0, opsLength = ops.length; i < opsLength; i++) {
            Operator2 op = ops[i];
            if (op.name.length() == 1) {
                singleCharOps[op.name.charAt(0)] = op;
            }
            opsByName.put(op.name, op);
        }
        FunctionOperator[] functions = {
                FunctionOperator.ABS, FunctionOperator.MIN, FunctionOperator.MAX, FunctionOperator.ROUND,
                FunctionOperator.FLOOR, FunctionOperator.CEIL, FunctionOperator.SQRT, FunctionOperator.POW,
                FunctionOperator.EXP, FunctionOperator.LOG, FunctionOperator.LOG10, FunctionOperator.SIN,
                FunctionOperator.COS, FunctionOperator.TAN, FunctionOperator.ASIN, FunctionOperator.ACOS,
                FunctionOperator.ATAN, FunctionOperator.ATAN2, FunctionOperator.SIGNUM, FunctionOperator.RANDOM,
                FunctionOperator.TO_DEGREES, FunctionOperator.TO_RADIANS, FunctionOperator.HYPOT,
                FunctionOperator.CLAMP, FunctionOperator.LENGTH, FunctionOperator.SUBSTRING,
                FunctionOperator.INDEX_OF, FunctionOperator.CONTAINS, FunctionOperator.STARTS_WITH,
                FunctionOperator.ENDS_WITH, FunctionOperator.UPPER_CASE, FunctionOperator.LOWER_CASE,
                FunctionOperator.CHAR_AT, FunctionOperator.LAST_INDEX_OF, FunctionOperator.SPLIT,
                FunctionOperator.TRIM, FunctionOperator.REPLACE, FunctionOperator.CONCAT,
                FunctionOperator.FORMAT, FunctionOperator.TO_STRING, FunctionOperator.TO_NUMBER,
                FunctionOperator.IS_EMPTY, FunctionOperator.IS_NULL, FunctionOperator.IF_NULL,
                FunctionOperator.TO_INT, FunctionOperator.TO_DOUBLE, FunctionOperator.TO_BOOLEAN,
                FunctionOperator.NOW, FunctionOperator.DATE_FORMAT, FunctionOperator.JOIN,
                FunctionOperator.REGEX_MATCH
        };
        // Functions go through register, so a one-letter function name would also claim that
        // character in the single-char array.
        for (FunctionOperator fn : functions) {
            register(fn);
        }
    }

    public OperatorTable() {
    }

    /**
     * Copies each table into this instance's own containers, so later register or addProviders
     * calls here leave t unchanged; the operator and provider objects themselves are shared.
     */
    public OperatorTable(OperatorTable t) {
        System.arraycopy(t.singleCharOps, 0, singleCharOps, 0, singleCharOps.length);
        opsByName.putAll(t.opsByName);
        providers.addAll(t.providers);
    }

    public void register(Operator2 op) {
        if (op.name.length() == 1) {
            singleCharOps[op.name.charAt(0)] = op;
        }
        opsByName.put(op.name, op);
    }

    public void addProviders(OperandProvider... newProviders) {
        for (OperandProvider p : newProviders) {
            // contains compares with equals, so a provider already present is skipped rather than
            // asked twice.
            if (!providers.contains(p)) {
                providers.add(p);
            }
        }
        // Re-sorted after every call; Collections.sort is stable, so providers of equal priority
        // keep their insertion order.
        Collections.sort(providers, PRIORITY_COMPARATOR);
    }
}
