package expr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;

import operand.Operand;
import operand.OperandProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Postfix expressions read by the tokenizer against the operator table and evaluated on a stack. */
@RunWith(RobolectricTestRunner.class)
public class RpnExpressionTest {

    private static RpnExpression parse(String source, OperatorTable table) {
        Tokenizer tokenizer = new Tokenizer(source, 0, source.length(), table);
        ArrayList<Object> items = new ArrayList<>();
        for (Object token = tokenizer.nextToken(); token != null; token = tokenizer.nextToken()) {
            items.add(token);
        }
        return new RpnExpression(items, source);
    }

    private static Object eval(String source, EvalContext context) {
        return parse(source, OperatorTable.INSTANCE).evaluate(context, null);
    }

    @Test
    public void arithmeticAssignmentAndReevaluation() {
        EvalContext context = new EvalContext();
        RpnExpression expression = parse("x 2 3 4 * + =", OperatorTable.INSTANCE);
        assertEquals(14, expression.evaluate(context, null));
        assertEquals(14, context.get("x"));
        assertEquals(14, expression.evaluate(context, null));

        assertEquals(3, eval("7 2 /", context));
        assertEquals(3.5, eval("7 2.0 /", context));
        assertEquals(-3, eval("-5 2 +", context));
        assertEquals("n=14", eval("\"n=\" x +", context));
        assertEquals(3.000000001E9, eval("3000000000 1 +", context));
    }

    @Test
    public void ternaryLogicAndComparisons() {
        EvalContext context = new EvalContext();
        context.set("c", 0);
        assertEquals("no", eval("c \"yes\" \"no\" ?", context));
        context.set("c", "text");
        assertEquals("yes", eval("c \"yes\" \"no\" ?", context));
        assertEquals(true, eval("1 1.0 ==", context));
        assertEquals(false, eval("1 2 > true &&", context));
        assertEquals(true, eval("\"a\" \"b\" <= null ||", context));
        assertNull(eval("null", context));
    }

    @Test
    public void builtInFunctions() {
        EvalContext context = new EvalContext();
        assertEquals(1024.0, eval("2 10 pow", context));
        assertEquals("a-b-c", eval("\"a,b,c\" \",\" split \"-\" join", context));
        assertEquals(2, eval("1 2 3 clamp", context));
        assertEquals("ell", eval("\"hello\" 1 4 substring", context));
        assertEquals(4, eval("-4 abs", context));
        assertEquals(12, eval("\" 12 \" toInt", context));
        assertEquals("fallback", eval("missing \"fallback\" ifNull", context));
    }

    @Test
    public void malformedExpressionsFail() {
        EvalContext context = new EvalContext();
        assertThrows(IllegalArgumentException.class, () -> eval("1 +", context));
        assertThrows(IllegalArgumentException.class, () -> eval("1 2", context));
        assertThrows(IllegalArgumentException.class, () -> eval("PI 1 =", context));
        assertThrows(IllegalArgumentException.class, () -> eval("1 # 2", context));
        assertThrows(IllegalArgumentException.class, () -> eval("\"open", context));
    }

    @Test
    public void copiedTableTakesItsOwnProvidersByPriority() {
        OperatorTable table = new OperatorTable(OperatorTable.INSTANCE);
        table.addProviders(new OperandProvider() {
            @Override
            public int priority() {
                return -1;
            }

            @Override
            public Operand provide(String name) {
                return "PI".equals(name) ? new Constant(name, 3) : null;
            }
        });
        assertEquals(3, parse("PI", table).evaluate(new EvalContext(), null));
        assertEquals(Math.PI, parse("PI", OperatorTable.INSTANCE).evaluate(new EvalContext(), null));
        assertSame(Operator2.PLUS, OperatorTable.INSTANCE.opsByName.get("+"));
    }
}
