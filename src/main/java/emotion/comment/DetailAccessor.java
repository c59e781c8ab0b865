/*
 * Accessor whose get returns the wrapped EmotionDetail itself. EmotionProvider registers it by
 * class, so the whole detail can be looked up by type.
 */
package emotion.comment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class DetailAccessor extends Accessor {

    public final EmotionProvider provider;

    public final EmotionDetail detail;

    public DetailAccessor(EmotionProvider provider, EmotionDetail detail) {
        this.provider = provider;
        this.detail = detail;
    }

    @Override
    public Object get() {
        return detail;
    }
}
