/*
 * Shows and detects a tagged login protocol dialog, and fills a text view with a fixed sentence
 * containing two links that open web pages. show tags the popup with protocolDialogTag, and
 * isProtocolDialogShowing finds it among the activity's popups by that tag, so both must keep
 * using the same field.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;

import com.kuaishou.llcrm.R;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.library.widget.textview.SizeAdjustableTextView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;
import com.velbeno.gifshow.webview.hybrid.WebEntryUrls;

import java.util.List;

import common.LinkSpan;

import utility.CollectionUtils;

import popup.dialog.InputDialog;

import popup.dialog.CenterPopupPreset;

import app.popup5.PopupManager;

public final class ProtocolDialogHelper {
    /**
     * Mutable and compared by reference in isProtocolDialogShowing; reassigning it hides dialogs
     * shown with the old value from that check.
     */
    public static String protocolDialogTag = "login_protocol_dialog_tag";

    public static boolean isProtocolDialogShowing(Activity activity) {
        Object applyOneRefs = PatchProxy.applyOneRefs(activity, null, ProtocolDialogHelper.class, "7");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        List<InputDialog> popups = PopupManager.getPopupConfig().getPopups(activity);
        if (CollectionUtils.isEmpty(popups)) {
            return false;
        }
        for (Popup dialog : popups) {
            if (dialog.getTag() == protocolDialogTag) {
                // Returns the showing state of the first popup with the tag only; later popups
                // with the same tag are not checked.
                return dialog.isShowing();
            }
        }
        return false;
    }

    public static void show(Activity activity, PopupInterface.ViewCallback listener) {
        if (PatchProxy.applyVoidTwoRefs(activity, listener, null, ProtocolDialogHelper.class, "5")) {
            return;
        }
        Popup.Builder builder = CenterPopupPreset.apply(new InputDialog.Builder(activity));
        builder.setTag(protocolDialogTag);
        builder.setPopupInterface(listener);
        builder.show(PopupInterface.DEFAULT);
    }

    public static void setupProtocolText(Context context, SizeAdjustableTextView protocolText) {
        if (PatchProxy.applyVoidTwoRefs(context, protocolText, null, ProtocolDialogHelper.class, "1")) {
            return;
        }
        int linkColor = context.getResources().getColor(R.color.color11e6ba07);
        int textColor = context.getResources().getColor(R.color.lllogin_color30);
        // If patching is unsupported the body always runs; otherwise it runs unless the hook
        // handles the call.
        if (!PatchProxy.isSupport(ProtocolDialogHelper.class)
                || !PatchProxy.applyVoid(new Object[]{context, linkColor, textColor, null, protocolText}, null, ProtocolDialogHelper.class, "2")) {
            String protocolString = "\u6211\u5df2\u9605\u8bfb\u5e76\u540c\u610f\u7528\u6237\u534f\u8bae\u548c\u9690\u79c1\u653f\u7b56";
            SpannableString spannableString = new SpannableString(protocolString);

            // Both intents open a web view with the same page URI; only the entry URL differs.
            Intent agreeIntent = KwaiWebViewActivity.intentBuilder(context, WebEntryUrls.USER_AGREEMENT).setPageUri("ks://protocol").build();
            Intent privacyIntent = KwaiWebViewActivity.intentBuilder(context, WebEntryUrls.PRIVACY_POLICY).setPageUri("ks://protocol").build();
            // link spans cover the user agreement and privacy policy parts of the text
            spannableString.setSpan(new LinkSpan(agreeIntent, linkColor), 7, 11, 33);
            // Ranges are end-exclusive, so each link covers four characters with one unlinked
            // character between them. Editing protocolString means recomputing these offsets. Flag
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            spannableString.setSpan(new LinkSpan(privacyIntent, linkColor), 12, 16, 33);

            // Clearing any click listener leaves taps to the LinkMovementMethod set below.
            protocolText.setOnClickListener(null);
            protocolText.setTextColor(textColor);
            protocolText.setText(spannableString);
            // 0 is transparent, so a tapped link shows no highlight background.
            protocolText.setHighlightColor(0);
            protocolText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
