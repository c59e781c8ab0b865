/*
 * Mutable holder of a comment input's view, EditText, listener and presenter, which the accessors
 * and DetachListener read and replace directly; as a PluginLoaderContext it hands out
 * EmotionProvider instances for the "provider" tag.
 */
package emotion;

import android.view.View;
import android.widget.EditText;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

import commentinput.CommentTextPresenter;
import inject.PluginLoaderContext;

public class EmotionViewHolder implements PluginLoaderContext {

    public View view;

    public EditText editText;

    public EmotionListener listener;

    public CommentTextPresenter presenter;

    public EmotionViewHolder(EmotionListener listener) {
        this.listener = listener;
    }

    @Override // inject.PluginLoaderContext
    public Object getObjectByTag(String tag) {
        Object proxyResult = PatchProxy.applyOneRefs(tag, this, EmotionViewHolder.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return proxyResult;
        }
        // tag must be non-null, since equals is called on it; each matching call returns a fresh
        // provider, and any other tag yields null.
        if (tag.equals("provider")) {
            return new EmotionProvider();
        }
        return null;
    }

    @Override // inject.PluginLoaderContext
    public Map<Class, Object> getObjectsByTag(String tag) {
        Object proxyResult = PatchProxy.applyOneRefs(tag, this, EmotionViewHolder.class, "4");
        if (proxyResult != PatchProxyResult.class) {
            return (Map) proxyResult;
        }
        // The map built here holds exactly one entry keyed by EmotionViewHolder.class: a new
        // provider for "provider", and null for any other tag.
        HashMap<Class, Object> map = new HashMap<>();
        if (tag.equals("provider")) {
            map.put(EmotionViewHolder.class, new EmotionProvider());
        } else {
            map.put(EmotionViewHolder.class, null);
        }
        return map;
    }
}
