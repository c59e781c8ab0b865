package app.offline;

import io.reactivex.functions.Function;

import response.EmptyResult;

/** A full package install is never a patch. */
public final class FullPackageResultMapper<T, R> implements Function<EmptyResult, Boolean> {
  public static final FullPackageResultMapper INSTANCE = new FullPackageResultMapper<>();

  @Override
  public Boolean apply(EmptyResult result) {
    return Boolean.FALSE;
  }
}
