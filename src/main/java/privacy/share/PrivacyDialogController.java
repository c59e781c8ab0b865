/*
 * Builds a non-cancelable privacy confirmation dialog for a host activity and forwards the user's
 * button choice to a PrivacyChoiceListener. The view is inflated in the dialog's view-state
 * callback. There, each of the three buttons first closes the dialog through show() and then calls
 * onChoice: cancel and the privacy link pass 0, and share passes 1. Callers display the dialog
 * through the public dialog field.
 */
package privacy.share;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kuaishou.llcrm.R;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.widget.popup.KwaiDialogOption;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import layout.LayoutInflaterHelper;

import navigation.PrivacyNavigator;
import navigation.PrivacyPageRoute;


import popup.dialog.InputDialog;

import popup.listener.PopupShowHelper;

public final class PrivacyDialogController {
  public final InputDialog dialog;
  public PrivacyDialogController(final Activity hostActivity, final PrivacyChoiceListener clickListener) {
    Intrinsics.checkNotNullParameter(hostActivity, "activity");
    Intrinsics.checkNotNullParameter(clickListener, "clickListener");

    InputDialog.Builder builder = new InputDialog.Builder(hostActivity);
    builder.setDialogOption(KwaiDialogOption.d);
    builder.setPopupType(114);
    // With cancel turned off, the buttons below are the way out of the dialog, and each of them
    // reports a choice to the listener.
    builder.setCancelable(false);
    builder.setViewStateCallback(new PopupInterface.ViewStateCallback() {
      @Override
      public final View onCreateView(Popup dialog, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object apply2 = PatchProxy.applyFourRefs(dialog, inflater, container, savedInstanceState, this, getClass(), "1");
        if (apply2 != PatchProxyResult.class) {
          return (View) apply2;
        }

        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");

        View view = LayoutInflaterHelper.inflate(inflater, R.layout.privacy_share_confirm_dialog, container, false);
        view.findViewById(R.id.privacy_cancel_btn).setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View v) {
            if (PatchProxy.applyVoidOneRefs(v, this, getClass(), "1")) {
              return;
            }

            // show() dismisses the dialog if it is showing; then 0 is reported, which
            // PrivacyShareService turns into a cancel error.
            PrivacyDialogController.this.show();
            clickListener.onChoice(0);

            Objects.requireNonNull(PrivacyDialogController.this);
          }
        });
        view.findViewById(R.id.privacy_share_btn).setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View v) {
            if (PatchProxy.applyVoidOneRefs(v, this, getClass(), "1")) {
              return;
            }

            PrivacyDialogController.this.show();
            // Reports 1, which lets PrivacyShareService continue with the wrapped share operation.
            clickListener.onChoice(1);

            Objects.requireNonNull(PrivacyDialogController.this);
          }
        });
        view.findViewById(R.id.privacy_nav).setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View v) {
            if (PatchProxy.applyVoidOneRefs(v, this, getClass(), "1")) {
              return;
            }

            PrivacyDialogController.this.show();
            // The privacy link also reports 0, so the share is cancelled before the privacy page
            // is opened.
            clickListener.onChoice(0);

            Activity activity = hostActivity;
            // The navigator's patch hook can take over here; otherwise the privacy page route is
            // opened in the host activity when that activity is not null.
            if (!PatchProxy.applyVoidOneRefs(activity, null, PrivacyNavigator.class, "2") && activity != null) {
              PrivacyNavigator.router.open(activity, new PrivacyPageRoute(activity));
            }

            Objects.requireNonNull(PrivacyDialogController.this);

          }
        });
        return view;
      }

      @Override
      public void onDismiss(Popup popup) {
        PopupShowHelper.applyShow(this, popup);
      }
    });
    InputDialog dialog = builder.build();
    Intrinsics.checkNotNullExpressionValue(dialog, "KwaiDialogBuilder(activi\u2026ew\n      }\n      .build()");
    this.dialog = dialog;
  }
  /**
   * Closes the dialog: it dismisses only while the dialog is showing, so a second call, such as
   * from a later button click, does nothing.
   */
  public final void show() {
    if (PatchProxy.applyVoid(null, this, PrivacyDialogController.class, "2")) {
      return;
    }

    if (dialog.isShowing()) {
      dialog.dismiss();
    }
  }
}
