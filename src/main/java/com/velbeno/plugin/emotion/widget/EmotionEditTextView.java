/*
 * EmojiEditText that, when enableCopyIdFilter is on, handles cut and copy itself: it runs the
 * chosen text through CommentTextUtils.stripMarkup and puts the result on the clipboard as plain
 * text. Cut deletes the range only after the clipboard write succeeds, and copy then closes the
 * text action mode by reflection. All other menu items, and every item when the filter is off, go
 * to the base class.
 */
package com.velbeno.plugin.emotion.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.util.AttributeSet;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.widget.EmojiEditText;

import reflect.ReflectionUtils;

import java.util.Objects;

import app.comment2.CommentLogger;
import app.comment2.CommentTextUtils;

public class EmotionEditTextView extends EmojiEditText {
    public EmotionEditTextView(Context context) {
        super(context);
    }

    public EmotionEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * False by default; when true, only the cut and copy menu items change.
     */
    public boolean enableCopyIdFilter;

    public void setEnableCopyIdFilter(boolean enable) {
        this.enableCopyIdFilter = enable;
    }

    /**
     * Returns true when the clip was set; any Throwable from getting the clipboard service or
     * setting the clip is logged and turned into false, so callers can skip their next step.
     */
    public final boolean setPrimaryClipSafely(ClipData data) {
        Object applyResult = PatchProxy.applyOneRefs(data, this, EmotionEditTextView.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return ((Boolean) applyResult).booleanValue();
        }
        try {
            ((ClipboardManager) getContext().getSystemService("clipboard")).setPrimaryClip(data);
            return true;
        } catch (Throwable tr) {
            CommentLogger.getInstance().logException("EmotionEditTextView", "setPrimaryClip failed ", tr);
            return false;
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (PatchProxy.isSupport(EmotionEditTextView.class)) {
            Object applyResult = PatchProxy.applyOneRefs(Integer.valueOf(id), this, EmotionEditTextView.class, "2");
            if (applyResult != PatchProxyResult.class) {
                return ((Boolean) applyResult).booleanValue();
            }
        }
        if (this.enableCopyIdFilter) {
            int selectionEnd;

            // end 取字符串长度
            Editable editable = getText();
            // Throws NullPointerException if the editor has no text object.
            Objects.requireNonNull(editable);
            selectionEnd = editable.length();
            int selectionStart = 0;

            // When not focused, cut covers the whole text, for example 0 to 5 on "hello"; when
            // focused, the selection is ordered and clamped, so start 4 and end 1 give 1 to 4 and
            // a -1 becomes 0.
            if (isFocused()) {
                int selStart = getSelectionStart();
                int selEnd = getSelectionEnd();
                selectionStart = Math.max(0, Math.min(selStart, selEnd));
                selectionEnd = Math.max(0, Math.max(selStart, selEnd));
            }
            switch (id) {
                case android.R.id.cut:
                    if (setPrimaryClipSafely(ClipData.newPlainText(null, CommentTextUtils.stripMarkup(getText().toString().substring(selectionStart, selectionEnd))))) {
                        // Deletes only if the clipboard write succeeded, and returns true either
                        // way so the base class does not handle cut again.
                        getEditableText().delete(selectionStart, selectionEnd);
                    } else {
                        CommentLogger.getInstance().logMessage("EmotionEditTextView", "cut failed ");
                    }
                    return true;
                case android.R.id.copy:
                    // Copy reads the current selection whatever the focus; with no selection both
                    // ends are -1, clamp to 0, and the copied string is empty.
                    int selectionStart2 = getSelectionStart();
                    int selectionEnd2 = getSelectionEnd();
                    int a2 = Math.max(0, Math.min(selectionStart2, selectionEnd2));
                    int b2 = Math.max(0, Math.max(selectionStart2, selectionEnd2));
                    if (setPrimaryClipSafely(ClipData.newPlainText(null, CommentTextUtils.stripMarkup(getText().toString().substring(a2, b2))))) {
                        // Closes the action mode only after a successful copy; a failed copy is
                        // logged and still consumes the item.
                        callStopTextActionMode();
                    } else {
                        CommentLogger.getInstance().logMessage("EmotionEditTextView", "copy failed ");
                    }
                    return true;
            }
        }
        return super.onTextContextMenuItem(id);
    }

    public final void callStopTextActionMode() {
        if (PatchProxy.applyVoid(null, this, EmotionEditTextView.class, "3")) {
            return;
        }
        try {
            // Version 22 and below use stopSelectionActionMode; newer versions use
            // stopTextActionMode. Both are called by reflection, and failures are only logged.
            if (22 >= Build.VERSION.SDK_INT) {
                ReflectionUtils.invokeMethod(this, "stopSelectionActionMode");
            } else {
                ReflectionUtils.invokeMethod(this, "stopTextActionMode");
            }
        } catch (Exception e) {
            // Reflection failures are logged and swallowed, so a failed lookup does not undo the
            // copy that already happened.
            CommentLogger.getInstance().logException("EmotionEditTextView", "callStopTextActionMode", e);
        }
    }
}
