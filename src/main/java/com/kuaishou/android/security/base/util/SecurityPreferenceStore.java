/*
 * Keeps one preferences handle and one editor, both made in the constructor, and exposes three
 * flags as getter/setter pairs. Setters write through the shared editor and hand it to
 * EditorUtils.apply. Getters read straight from prefs with a fixed default for each key.
 */
package com.kuaishou.android.security.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import prefs.EditorUtils;
import prefs.PreferenceHelper;

/**
 * Boolean switches persisted in the "kspocfp" preferences file. Each accessor
 * first gives an installed Robust patch the chance to handle the call.
 */
public class SecurityPreferenceStore {
    public SharedPreferences prefs;
    /**
     * One editor serves every setter, so a pending put from one flag is applied together with the
     * next setter's put.
     */
    public SharedPreferences.Editor editor;

    public SecurityPreferenceStore(Context context) {
        // Mode 0 is the value of Context.MODE_PRIVATE.
        prefs = PreferenceHelper.getSharedPreferences(context, "kspocfp", 0);
        editor = prefs.edit();
    }

    public void setIpr(boolean value) {
        // A patch that reports it handled the call skips the write. The string "3" is this
        // method's patch key, and each accessor uses its own key.
        if (PatchProxy.isSupport(SecurityPreferenceStore.class) && PatchProxy.applyVoidOneRefs(Boolean.valueOf(value), this, SecurityPreferenceStore.class, "3")) {
            return;
        }
        editor.putBoolean("ipr", value);
        EditorUtils.apply(editor);
    }

    public boolean getIpr() {
        // PatchProxyResult.class is the sentinel for "no patch took the call". Any other result is
        // the patch's Boolean answer.
        Object apply = PatchProxy.apply(null, this, SecurityPreferenceStore.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // An unset "ipr" reads as false.
        return prefs.getBoolean("ipr", false);
    }

    public void setIpsw(boolean value) {
        if (PatchProxy.isSupport(SecurityPreferenceStore.class) && PatchProxy.applyVoidOneRefs(Boolean.valueOf(value), this, SecurityPreferenceStore.class, "1")) {
            return;
        }
        editor.putBoolean("ipsw", value);
        EditorUtils.apply(editor);
    }

    public boolean getIpsw() {
        Object apply = PatchProxy.apply(null, this, SecurityPreferenceStore.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // Unlike "ipr", an unset "ipsw" reads as true, and "spsw" below does the same.
        return prefs.getBoolean("ipsw", true);
    }

    public void setSpsw(boolean value) {
        if (PatchProxy.isSupport(SecurityPreferenceStore.class) && PatchProxy.applyVoidOneRefs(Boolean.valueOf(value), this, SecurityPreferenceStore.class, "5")) {
            return;
        }
        editor.putBoolean("spsw", value);
        EditorUtils.apply(editor);
    }

    public boolean getSpsw() {
        Object apply = PatchProxy.apply(null, this, SecurityPreferenceStore.class, "6");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        return prefs.getBoolean("spsw", true);
    }
}
