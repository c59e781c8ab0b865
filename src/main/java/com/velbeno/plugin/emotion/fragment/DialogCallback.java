/*
 * Binds a floating editor's EditorState into an AccessorMap so presenters can look up its parts by
 * key. addAccessors casts obj to EditorState, so any other type throws ClassCastException. It
 * registers one accessor per key name, each given this binder and the same state, and then
 * registers the state under its class. createAccessors and init hand this binder to
 * ServiceBinderHelper. EditorState.getObjectByTag creates a new DialogCallback for the "provider"
 * tag.
 */
package com.velbeno.plugin.emotion.fragment;

import provider.ServiceBinder;
import provider.ServiceBinderHelper;

import com.smile.gifshow.annotation.provider.v2.AccessorMap;

/** Registers the editor state's accessors by name (and the state itself by class); obj must be an EditorState. */
public final class DialogCallback implements ServiceBinder {
    @Override
    public void addAccessors(AccessorMap registry, Object obj) {
        EmotionFloatEditorFragment.EditorState state = (EmotionFloatEditorFragment.EditorState) obj;
        // Keys are registered in name order. Each accessor is built around the one state instance,
        // not a copy of its fields.
        registry.registerByName("EDITOR_BASE_CONFIG", new BaseConfigAccessor(this, state));
        registry.registerByName("EDITOR_COMMENT_ACTIONS", new EditExtraAccessor(this, state));
        registry.registerByName("EDITOR_CALLBACK", new EditorCallbackAccessor(this, state));
        registry.registerByName("EDITOR_CONFIG", new EditorConfigAccessor(this, state));
        registry.registerByName("EDITOR_EXTRA_CONFIG", new ExtraConfigAccessor(this, state));
        registry.registerByName("EDITOR_EXTRA_FLAG", new ExtraFlagAccessor(this, state));
        registry.registerByName("EDITOR_ITEMS", new ItemListAccessor(this, state));
        registry.registerByName("EDITOR_KEYBOARD_CONFIG", new KeyboardConfigAccessor(this, state));
        registry.registerByName("EDITOR_PRIMARY_APPLIER", new PrimaryApplierAccessor(this, state));
        registry.registerByName("EDITOR_REPLY_CONFIG", new ReplyConfigAccessor(this, state));
        registry.registerByName("EDITOR_SECONDARY_APPLIER", new SecondaryApplierAccessor(this, state));
        registry.registerByName("EDITOR_SECONDARY_CONFIG", new SecondaryConfigAccessor(this, state));
        registry.registerByName("EDITOR_SELECTED_ITEMS", new SelectionSetAccessor(this, state));
        registry.registerByName("EDITOR_STYLE_CONFIG", new StyleConfigAccessor(this, state));
        registry.registerByName("EDITOR_TERTIARY_CONFIG", new TertiaryConfigAccessor(this, state));
        registry.registerByName("EDITOR_TEXT_CONFIG", new TextConfigAccessor(this, state));
        registry.registerByName("EDITOR_UI_CONFIG", new UiConfigAccessor(this, state));
        registry.registerByName("EDITOR_VIEW_CONFIG", new ViewConfigAccessor(this, state));
        registry.registerByName("EDITOR_VISIBILITY_FLAG", new VisibilityFlagAccessor(this, state));
        // If registering by class throws IllegalArgumentException, the exception is ignored and
        // the name-keyed accessors registered above stay in place.
        try {
            registry.registerByClass(EmotionFloatEditorFragment.EditorState.class, new OwnerAccessor(this, state));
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
