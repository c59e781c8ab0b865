package emotion;

import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;

import servicebinder.ServiceBinder;
import servicebinder.ServiceBinderHelper;

/**
 * Registers the holder's accessors; owner must be an EmotionViewHolder or the cast throws.
 */
public final class EmotionProvider implements ServiceBinder {
    @Override // servicebinder.ServiceBinder
    public void registerAccessors(AccessorRegistry registry, Object owner) {
        EmotionViewHolder holder = (EmotionViewHolder) owner;
        registry.registerByName("EDIT_TEXT", new EditTextAccessor(this, holder));
        registry.registerByName("ASSOCIATE_INTERACT_CALLBACK", new ListenerAccessor(this, holder));
        // A class registration that is rejected is ignored, so both name-based accessors stay
        // registered.
        try {
            registry.registerByClass(EmotionViewHolder.class, new HolderAccessor(this, holder));
        } catch (IllegalArgumentException e) {
        }
    }

    @Override // servicebinder.ServiceBinder
    public AccessorRegistry createRegistry(Object obj) {
        return ServiceBinderHelper.createRegistry(this, obj);
    }

    @Override // servicebinder.ServiceBinder
    public ServiceBinder resolveBinder() {
        return ServiceBinderHelper.resolveBinder(this);
    }
}
