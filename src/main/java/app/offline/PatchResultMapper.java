package app.offline;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Ref;
import response.EmptyResult;

/** Answers whether the installed package came from a patch. */
public final class PatchResultMapper<T, R> implements Function<EmptyResult, Boolean> {
  public final Ref.BooleanRef isPatch;

  public PatchResultMapper(Ref.BooleanRef isPatch) {
    this.isPatch = isPatch;
  }

  @Override
  public Boolean apply(EmptyResult result) {
    return isPatch.element;
  }
}
