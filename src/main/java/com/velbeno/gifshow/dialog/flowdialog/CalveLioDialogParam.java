package com.velbeno.gifshow.dialog.flowdialog;

/** What the free-traffic dialog shows: its image and the mode that picks its layout (0 or 1). */
public class CalveLioDialogParam {
    public String mImageUrl;
    public int mCalveLioMode;
}
