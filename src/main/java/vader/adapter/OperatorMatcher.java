package vader.adapter;

import com.kuaishou.android.vader.type.Operator;

import d0.a_2;

public interface OperatorMatcher {
    /**
     * Returns true when the operator applies to the given expression string.
     */
    boolean matches(@a_2 Operator operator, @a_2 String exp);
}
