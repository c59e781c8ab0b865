/*
 * Adds the current user's API-service token to each request's params map, on top of what the base
 * interceptor adds. The superclass entries go in first, so a same-named key from them is
 * overwritten by the token. A missing token is written as an empty string.
 */
package app.network.config2;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import appenv.AppEnv;

import network.BaseParamsInterceptor;

public final class TokenCookieFiller extends BaseParamsInterceptor {

  @Override
  public void addCommonParams(Map<String, String> cookieMap) {
    if (PatchProxy.applyVoidOneRefs(cookieMap, this, TokenCookieFiller.class, "1")) {
      return;
    }
    Intrinsics.checkNotNullParameter(cookieMap, "cookieMap");
    super.addCommonParams(cookieMap);
    String tokenKey = AppEnv.apiServiceTokenKey;
    Intrinsics.checkNotNullExpressionValue(tokenKey, "AppEnv.KEY_NAME_TOKEN");
    QCurrentUser user = QCurrentUser.me();
    Intrinsics.checkNotNullExpressionValue(user, "QCurrentUser.me()");
    String token = user.getApiServiceToken();
    if (token == null) {
      token = "";
    }
    cookieMap.put(tokenKey, token);
  }
}
