/*
 * Holds one photo with its index and a selected flag, on top of a ShareConfiguration built with
 * null; only code in feed2 can create it.
 */
package feed2;

import com.velbeno.gifshow.entity.QPhoto;

import share.ShareConfiguration;

public final class PhotoItemState extends ShareConfiguration {
    public int index;
    public QPhoto photo;
    public boolean selected;

    protected PhotoItemState() {
        super(null);
    }
}
