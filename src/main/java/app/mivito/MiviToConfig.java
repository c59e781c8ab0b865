/*
 * Settings for a camera entry, read through Gson and also Java-serializable, with fields bound to
 * JSON keys by @SerializedName. getCameraIconUrl picks which of the two icon URLs applies to a
 * given entry type.
 */
package app.mivito;

import com.velbeno.gifshow.model.SimpleMagicFace;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class MiviToConfig implements Serializable {

    /**
     * Fixed so that Java serialization checks this value instead of one computed from the class
     * layout.
     */
    public static final long serialVersionUID = 7872397128775096853L;

    @SerializedName("ID")
    public int mID;

    @SerializedName("magicFaceInfo")
    public SimpleMagicFace mMagicFace;


    @SerializedName("picUrl")
    public String mPicUrl;

    @SerializedName("iconType")
    public int mIconType;

    @SerializedName("scheme")
    public String mScheme;

    /**
     * Nasa 底部 tab 图标下发
     */
    @SerializedName("bottomNaviPicUrl")
    public String mNasaPicUrl;

    /**
     * 入口常驻
     */
    @SerializedName("alwaysShow")
    public boolean mClickNoHide;

    /**
     * 是否每次都应用
     */
    @SerializedName("alwaysUseMagic")
    public boolean mAlwaysUseMagic;

    /**
     * 显示时机
     */
    @SerializedName("showDuration")
    public int mShowDuration;

    /**
     * 显示次数
     */
    @SerializedName("showTimes")
    public int mShowTimes;

    @SerializedName("useMagicNum")
    public int mUseMagicNumber;

    /**
     * Gson builds this class through its implicit no-arg constructor, so the field keeps "unset"
     * when the JSON has no relativeActivityId key.
     */
    @SerializedName("relativeActivityId")
    public String mRelativeActivityId = "unset";

    /**
     * cameraIconType： 相机入口类型：
     * 2： NasaIcon
     */
    public String getCameraIconUrl(int cameraIconType) {
        // Type 1 returns mPicUrl, and any value other than 1 or 2 returns null, so callers must
        // handle null.
        switch (cameraIconType) {
            case 1: {
                return mPicUrl;
            }
            case 2: {
                return mNasaPicUrl;
            }

            default: {
                return null;
            }
        }
    }
}
