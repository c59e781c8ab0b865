/*
 * Rx mapping step that passes each MatchedResult, together with its PreConnectTask, to
 * ProcessorResult.process and emits Unit. Downstream therefore sees only that a result was
 * processed.
 */
package webview.cache;

import app.hybrid.MatchedResult;
import app.webview.report.PreConnectTask;
import com.kwai.robust.PatchProxy;
import io.reactivex.functions.Function;
import kotlin.Unit;

public final class InjectMatchFunction<T, R> implements Function<MatchedResult, Unit> {
  @Override
  public Unit apply(MatchedResult matchResult) {
    if (!PatchProxy.applyVoidOneRefs(matchResult, this, InjectMatchFunction.class, "1")) {
      ProcessorResult.INSTANCE.process(matchResult, this.cacheConfig);
    }
    return Unit.INSTANCE;
  }

  public InjectMatchFunction(PreConnectTask cacheConfig) {
    this.cacheConfig = cacheConfig;
}

  public final PreConnectTask cacheConfig;
}
