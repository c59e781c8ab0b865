/*
 * Adds the current user's pass token, user id, device id and service token to each request's
 * common parameters.
 */
package passport;

import androidx.annotation.NonNull;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;

import appenv.AppEnv;

import java.util.Map;

import network.BaseParamsInterceptor;

public class PassportParamsInterceptor extends BaseParamsInterceptor {
    @Override
    public void addCommonParams(@NonNull Map<String, String> params) {
        if (PatchProxy.applyVoidOneRefs(params, this, PassportParamsInterceptor.class, "1")) {
            return;
        }
        // Base parameters go in first, so these four entries override any base entry with the same
        // key.
        super.addCommonParams(params);
        params.put("passToken", QCurrentUser.ME.getPassToken());
        params.put("userId", QCurrentUser.ME.getId());
        params.put("did", AppEnv.deviceId);
        params.put(AppEnv.apiServiceTokenKey, QCurrentUser.ME.getApiServiceToken());
    }
}
