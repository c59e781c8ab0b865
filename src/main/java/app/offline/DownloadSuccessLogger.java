/*
 * Shared next-value callback for loadMatchInfo's chain; it logs one fixed line when the
 * EmptyResult arrives, after the match info has been saved.
 */
package app.offline;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

import logging.Logger2;
import response.EmptyResult;

public final class DownloadSuccessLogger<T> implements Consumer {
  public static final DownloadSuccessLogger INSTANCE = new DownloadSuccessLogger<>();

  @Override
  public void accept(Object value) {
    if (!PatchProxy.applyVoidOneRefs((EmptyResult) value, this, DownloadSuccessLogger.class, "1")) {
      Logger2.info("download success.");
    }
  }
}
