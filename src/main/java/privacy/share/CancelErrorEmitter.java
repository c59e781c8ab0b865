/*
 * Observable source that emits no item and fails each subscriber at once with a
 * PrivacyShareCancelException. PrivacyShareService subscribes to the single INSTANCE when the
 * dialog choice is 0.
 */
package privacy.share;

import com.kwai.robust.PatchProxy;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import share.ShareConfiguration;

public final class CancelErrorEmitter<T> implements ObservableOnSubscribe<ShareConfiguration> {
  @Override
  public final void subscribe(ObservableEmitter<ShareConfiguration> emitter) {
    if (PatchProxy.applyVoidOneRefs(emitter, this, CancelErrorEmitter.class, "1")) {
      return;
    }

    Intrinsics.checkNotNullParameter(emitter, "emitter");
    emitter.onError(new PrivacyShareCancelException("PrivacyShare cancel"));
  }
  public static final CancelErrorEmitter INSTANCE = new CancelErrorEmitter<>();
}
