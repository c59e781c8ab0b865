package com.velbeno.gifshow.widget.popup;

/** How a dialog shows against other dialogs, and its priority. */
public class KwaiDialogOption {

    public enum ShowType {
        FIRST,
        SECOND,
        THIRD
    }

    public final ShowType showType;
    public final int priority;

    public KwaiDialogOption(ShowType showType, int priority) {
        this.showType = showType;
        this.priority = priority;
    }
}
