/*
 * Serializable pair of a height and a flag named for whether something exists.
 */
package popup.listener;

import java.io.Serializable;

public class PopupSize implements Serializable {
    public static final long serialVersionUID = -3755039894869168527L;
    public int mHeight;
    public boolean mIsExist;
}
