/*
 * Supplies common headers for passport requests from the current user and the app environment, and
 * marks the service token key as sensitive. Both methods build a new collection on each call, so
 * the values reflect the user's state at the moment they are requested.
 */
package passport;

import androidx.annotation.NonNull;

import app.params.BaseHeaderProvider;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import appenv.AppEnv;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PassportHeaders extends BaseHeaderProvider {
    @NonNull
    @Override
    public Set<String> getSensitiveKeys() {
        Object applyResult = PatchProxy.apply(null, this, PassportHeaders.class, "2");
        if (applyResult != PatchProxyResult.class) {
            return (Set<String>) applyResult;
        }
        // This is the key the token is stored under in getCommonParams, so that entry is the one
        // marked sensitive.
        Set<String> sensitiveKeys = new HashSet<>();
        sensitiveKeys.add(AppEnv.apiServiceTokenKey);  // 敏感参数的Key
        return sensitiveKeys;
    }

    @NonNull
    @Override
    public Map<String, String> getCommonParams() {
        Object applyResult = PatchProxy.apply(null, this, PassportHeaders.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return (Map<String, String>) applyResult;
        }
        // Holds the same four entries that PassportParamsInterceptor adds, so headers and
        // parameters carry matching values.
        Map<String, String> params = new HashMap<>();
        params.put("passToken", QCurrentUser.ME.getPassToken());
        params.put("userId", QCurrentUser.ME.getId());
        params.put("did", AppEnv.deviceId);
        params.put(AppEnv.apiServiceTokenKey, QCurrentUser.ME.getApiServiceToken());
        return params;
    }
}
