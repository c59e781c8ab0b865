/*
 * Supplies the login-token header values for requests and names which header keys carry tokens.
 * Both methods follow the same AppEnv switch: the API-service token key is always included, and
 * the user-center session key is added only while USER_CENTER_ENABLED is true, so getSensitiveKeys
 * lists the same keys that getCommonParams fills. Token values are read from QCurrentUser.me() on
 * every call.
 */
package app.network.config2;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.params.BaseHeaderProvider;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import appenv.AppEnv;

public final class AuthTokenHeaders extends BaseHeaderProvider {

  @Override
  public Set<String> getSensitiveKeys() {
    Object result = PatchProxy.apply(null, this, AuthTokenHeaders.class, "2");
    // Any return other than the PatchProxyResult.class sentinel is used as the whole result, and
    // the body below is skipped.
    if (result != PatchProxyResult.class) {
      return (Set<String>) result;
    }
    // LinkedHashSet keeps insertion order, so the API-service key comes first. If both key names
    // were equal, the set would hold a single entry.
    Set<String> token = new LinkedHashSet<>();
    String tokenKey = AppEnv.apiServiceTokenKey;
    Intrinsics.checkNotNullExpressionValue(tokenKey, "AppEnv.KEY_NAME_TOKEN");
    token.add(tokenKey);
    boolean userCenterEnabled = AppEnv.USER_CENTER_ENABLED;
    if (userCenterEnabled) {
      String userCenterTokenKey = AppEnv.USER_CENTER_SID_KEY;
      Intrinsics.checkNotNullExpressionValue(userCenterTokenKey, "AppEnv.USER_CENTER_SID_KEY");
      token.add(userCenterTokenKey);
    }
    return token;
  }

  @Override
  public Map<String, String> getCommonParams() {
    Object result = PatchProxy.apply(null, this, AuthTokenHeaders.class, "1");
    if (result != PatchProxyResult.class) {
      return (Map<String, String>) result;
    }

    Map<String, String> auth = new LinkedHashMap<>();
    String tokenKey = AppEnv.apiServiceTokenKey;
    Intrinsics.checkNotNullExpressionValue(tokenKey, "AppEnv.KEY_NAME_TOKEN");
    QCurrentUser user = QCurrentUser.me();
    Intrinsics.checkNotNullExpressionValue(user, "QCurrentUser.me()");
    String token = user.getApiServiceToken();
    // A user without a token still gets the key, sent with an empty value rather than left out.
    if (token == null) {
      token = "";
    }
    auth.put(tokenKey, token);

    // The user-center session id is sent as well when that login is enabled
    boolean userCenterEnabled = AppEnv.USER_CENTER_ENABLED;
    if (userCenterEnabled) {
      String userCenterTokenKey = AppEnv.USER_CENTER_SID_KEY;
      Intrinsics.checkNotNullExpressionValue(userCenterTokenKey, "AppEnv.USER_CENTER_SID_KEY");
      QCurrentUser user2 = QCurrentUser.me();
      Intrinsics.checkNotNullExpressionValue(user2, "QCurrentUser.me()");
      String token2 = user2.getUserCenterToken();
      if (token2 == null) {
        token2 = "";
      }

      // This is put after the API-service token, so if both key names matched, this value would
      // replace that one.
      auth.put(userCenterTokenKey, token2);
    }
    return auth;
  }

}
