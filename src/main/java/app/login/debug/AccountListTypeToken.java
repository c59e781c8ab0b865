/*
 * Captures the generic type List<DebugAccount> so saved account JSON can be parsed.
 */
package app.login.debug;

import com.google.common.reflect.TypeToken;

import java.util.List;

public class AccountListTypeToken extends TypeToken<List<DebugAccount>> {
    public AccountListTypeToken(DebugLoginManager debugLoginManager) {
    }
}
