package sharedialog;

import com.google.gson.JsonElement;

/**
 * Server answer telling which share dialog to show.
 */
public class ShowDialogInfo {

    public static class ShowDialogModel {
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
