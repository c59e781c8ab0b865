/*
 * After an update query error it sets PreloadManager's last-interface-success flag to true, unless
 * the PatchProxy hook handles the error; RemoteUpdater attaches it through doOnError.
 */
package kxb.remote;

import preload2.PreloadManager;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class SetUpdatingFlag<T> implements Consumer {
  public static final SetUpdatingFlag INSTANCE = new SetUpdatingFlag<>();

  @Override
  public void accept(Object value) {
    if (!PatchProxy.applyVoidOneRefs((Throwable) value, this, SetUpdatingFlag.class, "1")) {
      PreloadManager.INSTANCE.getLastInterfaceSuccess().set(true);
    }
  }
}
