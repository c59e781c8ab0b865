/*
 * Header provider that marks the token parameter name as sensitive and supplies it, paired with
 * the current user's API service token, as the token parameters. Each call builds a new
 * collection.
 */
package krn.net;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import appenv.AppEnv;
import app.params.BaseHeaderProvider;
import util.StringUtils;

public class TokenParamProvider extends BaseHeaderProvider {
  @androidx.annotation.NonNull
  @Override
  public Set<String> getSensitiveKeys() {
    Object result = PatchProxy.apply(null, this, TokenParamProvider.class, "2");
    if (result != PatchProxyResult.class) {
      return (Set<String>) result;
    }
    // The set holds only the token parameter name.
    HashSet<String> params = new HashSet<>();
    params.add(AppEnv.getTokenParamName());
    return params;
  }

  @androidx.annotation.NonNull
  @Override
  public Map<String, String> getTokenParams() {
    Object result = PatchProxy.apply(null, this, TokenParamProvider.class, "1");
    if (result != PatchProxyResult.class) {
      return (Map<String, String>) result;
    }
    Map<String, String> params = new HashMap<>();
    // The token is read at call time, so a changed token shows on the next call. A null token is
    // sent as an empty string.
    params.put(AppEnv.getTokenParamName(), StringUtils.emptyIfNull(QCurrentUser.me().getApiServiceToken()));
    return params;
  }
}
