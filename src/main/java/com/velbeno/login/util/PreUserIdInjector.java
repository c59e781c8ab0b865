/*
 * Request parameter processor that puts the current user's pre-user id into the map as pUid when
 * it is non-empty. Otherwise it removes any pUid already in the map, so an earlier value is not
 * sent.
 */
package com.velbeno.login.util;

import com.kwai.framework.model.user.QCurrentUser;
import params.ParamsProcessor;
import util.StringUtils;

import java.util.Map;

public final class PreUserIdInjector implements ParamsProcessor {
    public static final PreUserIdInjector INSTANCE = new PreUserIdInjector();

    @Override
    public final void addParams(Map paramMap) {
        String preUserId = QCurrentUser.me().getPreUserId();
        if (!StringUtils.isEmpty(preUserId)) {
            paramMap.put("pUid", preUserId);
        } else {
            paramMap.remove("pUid");
        }
    }
}
