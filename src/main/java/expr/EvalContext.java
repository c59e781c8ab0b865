package expr;

import java.util.HashMap;
import java.util.Map;

/**
 * The variables an expression reads and assigns. A context made over a parent reads the parent's
 * variables that it does not hold itself; assignments always go to the context itself.
 */
public class EvalContext {
    public final EvalContext parent;
    public final Map<String, Object> variables = new HashMap<>();

    public EvalContext() {
        this(null);
    }

    public EvalContext(EvalContext parent) {
        this.parent = parent;
    }

    public Object get(String name) {
        if (variables.containsKey(name)) {
            return variables.get(name);
        }
        return parent != null ? parent.get(name) : null;
    }

    public void set(String name, Object value) {
        variables.put(name, value);
    }

    /** Makes a context over a parent that holds the value handed to a callback as "result". */
    public static class Builder {
        public final EvalContext parent;
        public Object result;

        public Builder(EvalContext parent) {
            this.parent = parent;
        }

        public Builder setResult(Object result) {
            this.result = result;
            return this;
        }

        public EvalContext build() {
            EvalContext context = new EvalContext(parent);
            context.set("result", result);
            return context;
        }
    }
}
