/*
 * Registers accessors on an AccessorMap that expose one EmotionDetail's fields by name and the
 * detail itself by class. Map creation and init are delegated to ServiceBinderHelper.
 */
package emotion.comment;

import provider.ServiceBinder;
import provider.ServiceBinderHelper;

import com.smile.gifshow.annotation.provider.v2.AccessorMap;

public final class EmotionProvider implements ServiceBinder {
    @Override
    public void addAccessors(AccessorMap registry, Object obj) {
        // The target object must be an EmotionDetail, or this cast throws.
        EmotionDetail detail = (EmotionDetail) obj;
        registry.registerByName("comment_id", new CommentIdAccessor(this, detail));
        registry.registerByName("DETAIL_EMOTION_INFO", new EmotionInfoAccessor(this, detail));
        registry.registerByName("photo_id", new PhotoIdAccessor(this, detail));
        // An IllegalArgumentException from class registration is swallowed, so the three
        // name-based accessors stay registered even if the class entry is rejected.
        try {
            registry.registerByClass(EmotionDetail.class, new DetailAccessor(this, detail));
        } catch (IllegalArgumentException unused) {
        }
    }

    @Override
    public AccessorMap createAccessors(Object obj) {
        return ServiceBinderHelper.createAccessors(this, obj);
    }

    @Override
    public ServiceBinder init() {
        return ServiceBinderHelper.init(this);
    }
}
