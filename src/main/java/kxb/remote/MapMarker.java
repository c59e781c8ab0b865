/*
 * Wraps a blocking download task as a Single source. Each subscription calls download once on the
 * subscribing thread and emits the returned file.
 */
package kxb.remote;

import app.config.PresetVersionDownloader;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.util.List;

/** Runs the download task when subscribed and gives its file. */
public final class MapMarker<T> implements SingleOnSubscribe<File> {
  public final List<String> urls;
  public final PresetVersionDownloader task;

  public MapMarker(List<String> urls, PresetVersionDownloader task) {
    this.urls = urls;
    this.task = task;
  }

  @Override
  public void subscribe(SingleEmitter<File> emitter) {
    try {
      emitter.onSuccess(task.download());
    } catch (Throwable e) {
      // Catching Throwable turns any failure into an error signal. tryOnError drops the error if
      // the subscriber has already disposed, where onError would route it to the global RxJava
      // error handler.
      emitter.tryOnError(e);
    }
  }
}
