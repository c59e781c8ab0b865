/*
 * A lazy message supplier, built per save with the user id, that returns a log line saying the
 * features for that uid were saved. The string is built only when invoke runs, unless PatchProxy
 * supplies one.
 */
package user.feature;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Lambda;

import app.functions.Function0;

public final class SaveSuccessMessage extends Lambda<String> implements Function0<String> {
    public final String $uid;

    @Override // app.functions.Function0
    public final String invoke() {
        Object apply = PatchProxy.apply(null, this, SaveSuccessMessage.class, "1");
        return apply != PatchProxyResult.class ? (String) apply : "UserFeatureProvider uid:" + this.$uid + " save features success";
    }

    public SaveSuccessMessage(String str) {
        super(0);
        this.$uid = str;
    }
}
