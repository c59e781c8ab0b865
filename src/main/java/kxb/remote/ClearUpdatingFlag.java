/*
 * After each successful update query it sets PreloadManager's last-interface-success flag to
 * false, unless the PatchProxy hook handles the ApiPassport; RemoteUpdater attaches it through
 * doOnSuccess.
 */
package kxb.remote;

import preload2.PreloadManager;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

import kxb.apicache.ApiPassport;

public final class ClearUpdatingFlag<T> implements Consumer {
  public static final ClearUpdatingFlag INSTANCE = new ClearUpdatingFlag<>();

  @Override
  public void accept(Object value) {
    if (!PatchProxy.applyVoidOneRefs((ApiPassport) value, this, ClearUpdatingFlag.class, "1")) {
      PreloadManager.INSTANCE.getLastInterfaceSuccess().set(false);
    }
  }
}
