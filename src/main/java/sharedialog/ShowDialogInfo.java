package sharedialog;

import com.google.gson.JsonElement;

import java.util.List;

/**
 * Server answer telling which share dialog to show.
 */
public class ShowDialogInfo {
    public ShowDialogModel mShowDialogModel;

    public static class ShowDialogModel {
        /** The dialog types the server offers, in its order of preference; mCurrentType is the one picked. */
        public List<String> mShowTypes;
        public String mCurrentType;
        public String mOriginKpn;
        public String mOriginSubBiz;
        public String mKpn;
        public String mSubBiz;
        public String mKwaiUrl;
        public JsonElement mExtParams;
        public JsonElement mDialogInfoJson;
        public DialogDetail mDialogInfoModel;
    }
}
