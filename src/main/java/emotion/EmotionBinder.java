/*
 * Both static dispatch methods have empty bodies, so calling them neither notifies the listener
 * nor reads the emotions, info, position or view passed in.
 */
package emotion;

import android.view.View;

import com.kwai.emotionsdk.bean.EmotionInfo;

import java.util.List;

public final class EmotionBinder {

    public static void dispatchEmotionList(EmotionListener l, List emotions) {
    }

    public static void dispatchEmotionClick(EmotionListener l,
                                            String biz,
                                            EmotionInfo info,
                                            int pos,
                                            View view) {
    }
}
