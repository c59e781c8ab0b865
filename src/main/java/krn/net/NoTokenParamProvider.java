/*
 * Header provider for unsigned requests: it reports that signing is skipped and supplies no common
 * parameters.
 */
package krn.net;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Collections;
import java.util.Map;

public class NoTokenParamProvider extends TokenParamProvider {
  @Override
  public boolean skipSignature() {
    return true;
  }

  @androidx.annotation.NonNull
  @Override
  public Map<String, String> getCommonParams() {
    Object result = PatchProxy.apply(null, this, NoTokenParamProvider.class, "1");
    if (result != PatchProxyResult.class) {
      return (Map<String, String>) result;
    }
    // The map is immutable, so callers cannot add entries to it.
    return Collections.emptyMap();
  }
}
