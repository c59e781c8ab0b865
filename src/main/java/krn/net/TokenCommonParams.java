/*
 * Extends the default request parameters by writing the current user's API service token under the
 * app's token parameter name.
 */
package krn.net;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;

import java.util.Map;

import appenv.AppEnv;
import network.DefaultRequestParams;
import util.StringUtils;

public class TokenCommonParams extends DefaultRequestParams {
  @Override
  public void processParams(@androidx.annotation.NonNull Map<String, String> body) {
    if (PatchProxy.applyVoidOneRefs(body, this, TokenCommonParams.class, "1")) {
      return;
    }
    // Runs after super so the token replaces any value the parent put under that key. A missing
    // token becomes an empty string.
    super.processParams(body);
    if (body != null) {
      body.put(AppEnv.getTokenParamName(), StringUtils.emptyIfNull(QCurrentUser.me().getApiServiceToken()));
    }
  }
}
