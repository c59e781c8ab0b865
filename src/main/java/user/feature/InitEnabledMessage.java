/*
 * A lazy message supplier that returns the fixed log text for when the user feature provider is
 * enabled and is initialised. One shared INSTANCE serves all callers.
 */
package user.feature;

import kotlin.jvm.internal.Lambda;

import app.functions.Function0;

public final class InitEnabledMessage extends Lambda<String> implements Function0<String> {
    public static final InitEnabledMessage INSTANCE = new InitEnabledMessage();

    public InitEnabledMessage() {
        super(0);
    }

    @Override // app.functions.Function0
    public final String invoke() {
        return "UserFeatureProvider enable, init";
    }
}
