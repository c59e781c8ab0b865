/*
 * Holds what the comment link popups share: the hosting activity that starts link intents, the
 * callback that dialog buttons report to, and a weak reference to the current popup. A static flag
 * records whether a link popup is showing and is shared by every instance. The helper also checks
 * whether a link item is complete enough to show and compiles case-insensitive patterns.
 */
package app.comment.ui;

import android.app.Activity;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.ref.WeakReference;
import java.util.regex.Pattern;

import util.StringUtils;
import suit.SuitItem;

public class PopupLinkHelper {
    public final Activity activity;
    /**
     * This field is null until assigned, and the dialog button listeners call it directly, so it
     * must be set before any of their buttons is clicked.
     */
    public PopupLinkCallback callback;
    /**
     * A weak reference, so holding the popup here does not keep it from being collected.
     */
    public WeakReference<Popup> popupRef;
    /**
     * The field is static, so every helper shares it; the popup callbacks set it to false when a
     * dismiss starts and to true when a dismiss is cancelled.
     */
    public static boolean isPopupShowing;

    public PopupLinkHelper(Activity activity) {
        this.activity = activity;
    }

    public static void setPopupShowing(boolean showing) {
        isPopupShowing = showing;
    }

    public interface PopupLinkCallback {
        void onConfirm();

        void onCancel();

        void onDismiss();
    }


    public final boolean hasLinkContent(SuitItem.LinkInfo item) {
        Object result = PatchProxy.applyOneRefs(item, this, PopupLinkHelper.class, "14");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // A null link text means there is no link, and this check runs first so the multi-language
        // lookup never receives null.
        if (item.mLinkText == null) {
            return false;
        }
        // Both the localized label and the URL must be non-empty, so a label without a URL still
        // returns false.
        return !StringUtils.isEmpty(SuitItem.getSuitMultiLanguageText(item.mLinkText)) && !StringUtils.isEmpty(item.mLinkUrl);
    }

    /**
     * Returns PatchProxy's result when PatchProxy handles the call; otherwise it compiles the
     * pattern case-insensitively, so compilePattern("link") also matches "LINK".
     */
    public final Pattern compilePattern(String regex) {
        Object result = PatchProxy.applyOneRefs(regex, this, PopupLinkHelper.class, "2");
        if (result != PatchProxyResult.class) {
            return (Pattern) result;
        }
        // flag 2 is Pattern.CASE_INSENSITIVE
        return Pattern.compile(regex, 2);
    }
}
