/*
 * Registers accessors for an EmotionViewHolder: "EDIT_TEXT" for its editText,
 * "ASSOCIATE_INTERACT_CALLBACK" for its listener, and the EmotionViewHolder class for the holder;
 * the other methods defer to ServiceBinderHelper.
 */
package emotion;

import com.smile.gifshow.annotation.provider.v2.AccessorMap;

import provider.ServiceBinder;
import provider.ServiceBinderHelper;

public final class EmotionProvider implements ServiceBinder {
    @Override // provider.ServiceBinder
    public void addAccessors(AccessorMap registry, Object owner) {
        // An owner that is not an EmotionViewHolder throws ClassCastException before anything is
        // registered.
        EmotionViewHolder holder = (EmotionViewHolder) owner;
        registry.registerByName("EDIT_TEXT", new EditTextAccessor(this, holder));
        registry.registerByName("ASSOCIATE_INTERACT_CALLBACK", new ListenerAccessor(this, holder));
        try {
            // A rejected class registration is ignored, and the two name entries stay.
            registry.registerByClass(EmotionViewHolder.class, new HolderAccessor(this, holder));
        } catch (IllegalArgumentException e) {
        }
    }

    @Override // provider.ServiceBinder
    public AccessorMap createAccessors(Object obj) {
        return ServiceBinderHelper.createAccessors(this, obj);
    }

    @Override // provider.ServiceBinder
    public ServiceBinder init() {
        return ServiceBinderHelper.init(this);
    }
}
