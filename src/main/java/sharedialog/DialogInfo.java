package sharedialog;

import com.google.gson.JsonObject;

/**
 * Share/token dialog model built from the server's dialog info; subclasses add the fields of each
 * show type.
 */
public class DialogInfo {
    public String mOriginKpn;
    public String mOriginSubBiz;
    public String mKpn;
    public String mSubBiz;
    public String mKwaiUrl;
    public JsonObject mExtParams;
    public int mShowType;
    public String mShareId;
    public String mShareObjectId;
    public String mShareResourceType;

    /**
     * The server sends the show type as a number in a string; anything else is 0.
     */
    public static int getShowType(String type) {
        try {
            return Integer.parseInt(type.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A dialog type is supported when the share dialog factory has a layout for its number. */
    public static boolean isSupportDialogType(String type) {
        if (type == null || type.isEmpty()) {
            return false;
        }
        switch (getShowType(type)) {
            case 100:
            case 101:
            case 102:
            case 105:
            case 106:
            case 107:
            case 109:
                return true;
            default:
                return false;
        }
    }
}
