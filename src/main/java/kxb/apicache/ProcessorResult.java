package kxb.apicache;

import io.reactivex.functions.Consumer;

/** Marks an update pass answered from the response cache on the pass's listener state. */
public final class ProcessorResult implements Consumer<ApiPassport> {
  public final ApiResponseCacheFunction function;

  public ProcessorResult(ApiResponseCacheFunction function) {
    this.function = function;
  }

  @Override
  public void accept(ApiPassport passport) {
    function.updateListener.getState().enabled = true;
  }
}
