/*
 * Tests whether a photo's entry style info has business type 1, after letting PatchProxy supply
 * the answer first.
 */
package app.gamedownload2;

import com.kuaishou.android.model.mix.PlcEntryStyleInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

public final class PlcEntryStyleUtils {

    public static boolean isBizTypeOne(QPhoto qPhoto) {
        Object o = PatchProxy.applyOneRefs(qPhoto, null, PlcEntryStyleUtils.class, "4");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        // A photo without style info reads false; a null qPhoto still throws NullPointerException
        // here.
        PlcEntryStyleInfo entryStyleInfo = qPhoto.getPlcEntryStyleInfo();
        return entryStyleInfo != null && entryStyleInfo.mBizType == 1;
    }
}
