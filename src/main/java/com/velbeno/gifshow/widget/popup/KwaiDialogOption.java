package com.velbeno.gifshow.widget.popup;

/** How a dialog shows against other dialogs, and its priority. */
public class KwaiDialogOption {

    public enum ShowType {
        FIRST,
        SECOND,
        THIRD
    }

    /** Shown first, second or third among dialogs waiting to show (app/popup3's dialog types). */
    public static final KwaiDialogOption d = new KwaiDialogOption(ShowType.FIRST, 0);
    public static final KwaiDialogOption e = new KwaiDialogOption(ShowType.SECOND, 0);
    public static final KwaiDialogOption f = new KwaiDialogOption(ShowType.THIRD, 0);

    public final ShowType showType;
    public final int priority;

    public KwaiDialogOption(ShowType showType, int priority) {
        this.showType = showType;
        this.priority = priority;
    }
}
