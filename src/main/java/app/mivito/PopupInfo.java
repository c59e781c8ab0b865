package app.mivito;

import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with a fixed serialVersionUID, so changing fields needs care to keep stored forms
 * readable. Keys map from the wire names in each annotation.
 */
public class PopupInfo implements Serializable {
    @xe.c_2("title")
    public String mTitle;

    @xe.c_2("subTitle")
    public String mSubTitle;

    @xe.c_2("button1")
    public String mButtonText1;

    @xe.c_2("button2")
    public String mButtonText2;

    @xe.c_2("type")
    public int mType;

    /**
     * The key is spelled showInternalMs and must match that spelling exactly.
     */
    @xe.c_2("showInternalMs")
    public long mShowInternalMs;

    /**
     * The key uses a capital G in backGroundImg, unlike the field name.
     */
    @xe.c_2("backGroundImg")
    public List<CDNUrl> mBackgroundImg;

    @xe.c_2("darkBackGroundImg")
    public List<CDNUrl> mDarkBackgroundImg;

    @xe.c_2("showCount")
    public int mShowCount;

    public static final long serialVersionUID = -4929554609694598535L;
}
