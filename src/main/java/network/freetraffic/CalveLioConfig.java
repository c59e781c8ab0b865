package network.freetraffic;

import java.io.Serializable;
import java.util.Map;

import app.runtime.model.IspDialogModel;
import app.runtime.model.ProcessorResult;

public class CalveLioConfig implements Serializable {
    public static final long serialVersionUID = 8753080203400549594L;
    @xe.c_2("defaultDialogs")
    public Map<String, ProcessorResult> mDefaultDialogConfigMap;
    @xe.c_2("ispDialogs")
    public Map<String, IspDialogModel> mCalveLioDialogModelMap;
    @xe.c_2("calveLioNotify")
    public FreeFlowLinkInfo mCalveLioVideoToast;
    /**
     * 显示第几张图片时会弹窗
     */
    @xe.c_2("popupAtKthPhoto")
    public int mSeePhotoMaxCount = 3;
    @xe.c_2("promotionInterval")
    public int mPromotionInterval = 1;
}
