/*
 * Kotlin Function0 behind PluginEventTracker.isNewUserLazy. invoke reads the isNewUser flag from
 * PluginPreferences, defaulting to true when it is unset, unless PatchProxy supplies a value. The
 * lazy keeps the result, so later preference changes are not seen.
 */
package plugin.install;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pluginprefs.PluginPreferences;

public final class NewUserChecker extends Lambda implements Function0 {
    public static final NewUserChecker INSTANCE = new NewUserChecker();

    public NewUserChecker() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Boolean invoke() {
        Object apply = PatchProxy.apply(null, this, NewUserChecker.class, "1");
        return apply != PatchProxyResult.class ? (Boolean) apply : Boolean.valueOf(PluginPreferences.PREFERENCES.getBoolean("isNewUser", true));
    }
}
