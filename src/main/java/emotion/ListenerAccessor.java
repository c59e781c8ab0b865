/*
 * Read-write accessor for the holder's listener, registered as "ASSOCIATE_INTERACT_CALLBACK"; set
 * casts to EmotionListener, so other types throw ClassCastException, and a replacement changes
 * what later readers of holder.listener get.
 */
package emotion;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class ListenerAccessor extends Accessor {
    public final EmotionProvider provider;
    public final EmotionViewHolder holder;

    public ListenerAccessor(EmotionProvider provider, EmotionViewHolder holder) {
        this.provider = provider;
        this.holder = holder;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public Object get() {
        return holder.listener;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public void set(Object o) {
        holder.listener = (EmotionListener) o;
    }
}
