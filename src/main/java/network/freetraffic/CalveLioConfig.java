/*
 * Gson-mapped, Serializable free-traffic dialog config: default and ISP dialog maps keyed by
 * string, a toast link, and two popup counters.
 */
package network.freetraffic;

import java.io.Serializable;
import java.util.Map;

import app.runtime.model.IspDialogModel;
import app.runtime.model.ProcessorResult;

public class CalveLioConfig implements Serializable {
    /**
     * Deserialization requires this value to match the stored data, so changing it makes earlier
     * serialized data unreadable.
     */
    public static final long serialVersionUID = 8753080203400549594L;
    @com.google.gson.annotations.SerializedName("defaultDialogs")
    public Map<String, ProcessorResult> mDefaultDialogConfigMap;
    @com.google.gson.annotations.SerializedName("ispDialogs")
    public Map<String, IspDialogModel> mCalveLioDialogModelMap;
    @com.google.gson.annotations.SerializedName("calveLioNotify")
    public FreeFlowLinkInfo mCalveLioVideoToast;
    /**
     * 显示第几张图片时会弹窗
     */
    @com.google.gson.annotations.SerializedName("popupAtKthPhoto")
    public int mSeePhotoMaxCount = 3;
    /**
     * Defaults of 3 and 1 hold when the JSON omits the key, because the implicit no-arg
     * constructor runs the initializers.
     */
    @com.google.gson.annotations.SerializedName("promotionInterval")
    public int mPromotionInterval = 1;
}
