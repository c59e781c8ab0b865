/*
 * A lazy message supplier that returns the fixed log text for when the user feature provider is
 * not enabled and so is not initialised. One shared INSTANCE serves all callers.
 */
package user.feature;

import kotlin.jvm.internal.Lambda;

import app.functions.Function0;

public final class InitDisabledMessage extends Lambda<String> implements Function0<String> {
    public static final InitDisabledMessage INSTANCE = new InitDisabledMessage();

    public InitDisabledMessage() {
        super(0);
    }

    @Override // app.functions.Function0
    public final String invoke() {
        return "UserFeatureProvider not enable, do not init";
    }
}
