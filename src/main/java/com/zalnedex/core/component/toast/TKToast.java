package com.zalnedex.core.component.toast;

import com.kuaishou.llcrm.R;

import event.EventWrapper;
import toast.impl.ToastPopup;

/**
 * The toast a script page makes: it sets content, then calls show, which puts the content up as a
 * plain text toast through the app's toast queue.
 */
public class TKToast {
    public String content;

    public TKToast(EventWrapper context) {
    }

    public void show() {
        ToastPopup.makeTextByText(R.style.style_toast_text, content);
    }
}
