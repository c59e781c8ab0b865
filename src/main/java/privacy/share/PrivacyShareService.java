/*
 * Wraps another share operation behind the privacy confirmation dialog. On subscription, the
 * observable builds and shows a new dialog on AppSchedulers.MAIN, raises the stored show count in
 * PrivacyPreferences and emits the user's choice once. Choice 0 becomes a
 * PrivacyShareCancelException error; any other choice switches to the fallback's own observable.
 */
package privacy.share;

import android.content.SharedPreferences;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import prefs.EditorUtils;

import schedulers.AppSchedulers;

import share.ShareConfiguration;
import share.ShareOperationBase;

import storage.PrivacyPreferences;

public final class PrivacyShareService extends ShareOperationBase {
  /**
   * The operation whose observable takes over after a non-zero choice.
   */
  public final ShareOperationBase fallback;
  public PrivacyShareService(ShareOperationBase fallback, ShareConfiguration configuration) {
    super(configuration);
    Intrinsics.checkNotNullParameter(configuration, "configuration");

    this.fallback = fallback;
  }
  @Override
  public Observable<ShareConfiguration> createObservable() {
    Object apply = PatchProxy.apply(null, this, PrivacyShareService.class, "1");
    if (apply != PatchProxyResult.class) {
      return (Observable) apply;
    }

    Observable<ShareConfiguration> observable = Observable
        .create(new ObservableOnSubscribe<Integer>() {
          @Override
          public final void subscribe(ObservableEmitter<Integer> it) {
            if (PatchProxy.applyVoidOneRefs(it, this, getClass(), "1")) {
              return;
            }

            Intrinsics.checkNotNullParameter(it, "it");
            // The dialog is tied to the activity the configuration currently reports, and its
            // listener completes the emitter right after the one choice.
            PrivacyDialogController controller = new PrivacyDialogController(PrivacyShareService.this.getConfiguration().getCurrentActivity(), new PrivacyChoiceListener() {
              @Override
              public void onChoice(int choice) {
                if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoidOneRefs(choice, this, getClass(), "1")) {
                  return;
                }

                // After onComplete the emitter ignores further onNext calls, so flatMap sees at
                // most one choice per subscription.
                it.onNext(choice);
                it.onComplete();
              }
            });

            // A patch hook on the controller can take over showing; otherwise the dialog is shown
            // and the stored count is raised.
            if (!PatchProxy.applyVoid(null, controller, PrivacyDialogController.class, "1")) {
              controller.dialog.show();
              // Remember how many times the privacy dialog has been shown
              int showCount = PrivacyPreferences.getShowCount() + 1;
              // Example: a stored count of 2 is written back as 3, and ShareServiceFactory
              // compares that count with its configured limit on later shares.
              SharedPreferences.Editor editor = PrivacyPreferences.preferences.edit();
              editor.putInt("privacy_dialog_show_count", showCount);
              EditorUtils.apply(editor);
            }
          }
        })
        .subscribeOn(AppSchedulers.MAIN)
        .observeOn(AppSchedulers.MAIN)
        .flatMap(new Function() {
          @Override
          public Object apply(Object it) throws IOException {
            Integer it2 = (Integer) it;
            Object apply2 = PatchProxy.applyOneRefs(it2, this, getClass(), "1");
            if (apply2 != PatchProxyResult.class) {
              return (ObservableSource) apply2;
            }
            // For choice 1 the result becomes fallback.createObservable(); for 0 the stream errors
            // with PrivacyShareCancelException without emitting a configuration.
            Intrinsics.checkNotNullParameter(it2, "it");
            // 0 cancels the share, any other choice continues with the wrapped service
            return (it2.intValue() == 0)
                ? Observable.create(CancelErrorEmitter.INSTANCE)
                : (fallback != null ? fallback.createObservable() : null);
          }
        });
    Intrinsics.checkNotNullExpressionValue(observable, "Observable\n        .crea\u2026e()\n          }\n        }");
    return observable;
  }
}
