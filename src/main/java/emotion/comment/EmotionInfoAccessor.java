/*
 * Accessor over the emotionInfo field of the wrapped EmotionDetail, registered under
 * DETAIL_EMOTION_INFO. set casts to EmotionInfo, so other types throw ClassCastException.
 */
package emotion.comment;

import com.kwai.emotionsdk.bean.EmotionInfo;
import com.smile.gifshow.annotation.provider.v2.Accessor;

public class EmotionInfoAccessor extends Accessor {
    public final EmotionProvider provider;
    public final EmotionDetail detail;

    @Override
    public Object get() {
        return this.detail.emotionInfo;
    }

    @Override
    public void set(Object obj) {
        this.detail.emotionInfo = (EmotionInfo) obj;
    }

    public EmotionInfoAccessor(EmotionProvider provider, EmotionDetail detail) {
        this.provider = provider;
        this.detail = detail;
    }
}
