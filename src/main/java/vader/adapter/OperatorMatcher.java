/*
 * Predicate testing whether an operator matches a given expression string.
 */
package vader.adapter;

import com.kuaishou.android.vader.type.Operator;

import androidx.annotation.NonNull;

public interface OperatorMatcher {
    boolean matches(@NonNull Operator operator, @NonNull String exp);
}
