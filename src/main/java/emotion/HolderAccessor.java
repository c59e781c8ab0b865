/*
 * Accessor whose get returns the holder itself; EmotionProvider registers it under the
 * EmotionViewHolder class key, and it overrides no setter.
 */
package emotion;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class HolderAccessor extends Accessor {
    public final EmotionProvider provider;
    public final EmotionViewHolder holder;

    public HolderAccessor(EmotionProvider provider, EmotionViewHolder holder) {
        this.provider = provider;
        this.holder = holder;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public Object get() {
        return holder;
    }
}
