/*
 * Fits a TextView's hint to its available width. setEllipsizedHint reads the current hint and
 * passes it to applyEllipsizedText, which measures it with the view's paint and, when it is too
 * wide, sets the longest prefix that still fits followed by "...". isFreeformWindow separately
 * uses reflection to check whether an activity runs in freeform windowing mode. Each method first
 * offers the call to a PatchProxy hook and skips its own work when the hook handles it.
 */
package ui.editor.callbacks;

import android.app.Activity;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.TextView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.RomUtils;

import java.lang.reflect.Method;

public class TextHintHelper {
    public static void applyEllipsizedText(TextView textView, CharSequence charSequence, int reservedWidth) {
        if (!(PatchProxy.isSupport(TextHintHelper.class) && PatchProxy.applyVoidThreeRefs(textView, charSequence, Integer.valueOf(reservedWidth), null, TextHintHelper.class, "4"))) {
            try {
                TextPaint paint = textView.getPaint();
                String text = charSequence.toString();
                float measureText = paint.measureText(text);
                // Available width is the measured width minus both paddings minus 1, then minus
                // reservedWidth: 500 wide with 20 padding on each side and reservedWidth 0 gives
                // 459.
                int paddingLeft = textView.getMeasuredWidth() - textView.getPaddingLeft();
                int paddingRight = (paddingLeft - textView.getPaddingRight()) - 1;
                float f = paddingRight - reservedWidth;
                // Hints that fit, and hints of 8 characters or fewer even when too wide, are set
                // unchanged.
                if (measureText <= f || text.length() <= 8) {
                    textView.setHint(text);
                    return;
                }
                // grow the prefix until it no longer fits with the ellipsis, then step back one
                int end = 9;
                // Starting at 9 keeps at least 8 characters: if the 9-character prefix plus "..."
                // is already too wide, end steps back to 8.
                while (true) {
                    if (end < text.length()) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(text.substring(0, end));
                        sb.append("...");
                        if (paint.measureText(sb.toString()) > f) {
                            break;
                        }
                        end++;
                    } else {
                        break;
                    }
                }
                // If no prefix overflows, the loop stops at text.length(): a 12-character text
                // whose prefixes up to 11 all fit ends with the first 11 characters plus "...".
                end--;
                textView.setHint(text.substring(0, end) + "...");
            } catch (Exception unused) {
                // Any failure, such as a null view or text, leaves the hint as it was.
                return;
            }
        }
    }

    public static boolean isFreeformWindow(Activity activity) {
        Object applyOneRefs = PatchProxy.applyOneRefs(activity, null, TextHintHelper.class, "5");
        boolean z = true;
        // Any hook result other than the PatchProxyResult class is returned directly as the
        // answer.
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // Below API 29, or on a ROM that RomUtils does not report as freeform, the answer is false
        // without reflection.
        if (Build.VERSION.SDK_INT < 29 || !RomUtils.isFreeformRom()) {
            return false;
        }
        try {
            // getWindowingMode is looked up by name on the activity's runtime class; if it is
            // absent or the call fails, the catch returns false.
            Method method = activity.getClass().getMethod("getWindowingMode", new Class[0]);
            method.setAccessible(true);
            // windowing mode 5 is the freeform mode
            if (((Integer) method.invoke(activity, new Object[0])).intValue() != 5) {
                z = false;
            }
            return z;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void setEllipsizedHint(TextView textView) {
        if (!PatchProxy.applyVoidOneRefs(textView, null, TextHintHelper.class, "1")) {
            // Hook ids "1", "2" and "3" are checked in turn, and any of them can skip the work.
            if (!PatchProxy.isSupport(TextHintHelper.class) || !PatchProxy.applyVoidTwoRefs(textView, 0, null, TextHintHelper.class, "2")) {
                try {
                    if ((!PatchProxy.isSupport(TextHintHelper.class) || !PatchProxy.applyVoidTwoRefs(textView, 0, null, TextHintHelper.class, "3")) && textView != null) {
                        CharSequence hint = textView.getHint();
                        // A null view or an empty hint leaves the view untouched; reservedWidth 0
                        // uses the full padded width.
                        if (!TextUtils.isEmpty(hint)) {
                            applyEllipsizedText(textView, hint, 0);
                        }
                    }
                } catch (Exception unused) {
                }
            }
        }
    }
}
