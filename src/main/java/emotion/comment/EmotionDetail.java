/*
 * Holds the photo id, emotion info and comment id for one emotion detail. As a PluginLoaderContext
 * it hands out an EmotionProvider under the tag "provider".
 */
package emotion.comment;

import com.kwai.emotionsdk.bean.EmotionInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import inject.PluginLoaderContext;

import java.util.HashMap;
import java.util.Map;

public class EmotionDetail implements PluginLoaderContext {
    public String photoId;
    public EmotionInfo emotionInfo;
    public String commentId;

    @Override
    public Object getObjectByTag(String tag) {
        // A PatchProxy result other than the PatchProxyResult class marker replaces the normal
        // lookup.
        Object applyOneRefs = PatchProxy.applyOneRefs(tag, this, EmotionDetail.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return applyOneRefs;
        }
        if (tag.equals("provider")) {
            // Each call builds a new EmotionProvider; any other tag returns null, and a null tag
            // that reaches this check throws NullPointerException.
            return new EmotionProvider();
        }
        return null;
    }

    @Override
    public Map<Class, Object> getObjectsByTag(String tag) {
        Object applyOneRefs = PatchProxy.applyOneRefs(tag, this, EmotionDetail.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Map) applyOneRefs;
        }
        Map<Class, Object> objectsMap = new HashMap<>();
        if (tag.equals("provider")) {
            objectsMap.put(EmotionDetail.class, new EmotionProvider());
        } else {
            // Without a patch, an unknown tag still returns a one-entry map keyed by
            // EmotionDetail.class whose value is null.
            objectsMap.put(EmotionDetail.class, null);
        }
        return objectsMap;
    }
}
