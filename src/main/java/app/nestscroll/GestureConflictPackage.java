/*
 * Registers a React Native package that adds no native modules and one
 * GestureConflictHandleViewManager. Each factory method first asks PatchProxy for a patched
 * result. A return of PatchProxyResult.class means no patch answered, and the built-in list is
 * used. Any other value is cast and returned as the list.
 */
package app.nestscroll;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.kwai.kds.nestscrollview.GestureConflictHandleViewManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.facebook.react.ReactPackage;

public final class GestureConflictPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        Object applied = PatchProxy.applyOneRefs(reactContext, this, GestureConflictPackage.class, "1");
        if (applied != PatchProxyResult.class) {
            return (List<NativeModule>) applied;
        } else {
            // Throws when reactContext is null, keeping Kotlin's non-null contract even though the
            // context is not otherwise used.
            Intrinsics.checkNotNullParameter(reactContext, "reactContext");
            return CollectionsKt.emptyList();
        }
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        Object applied = PatchProxy.applyOneRefs(reactContext, this, GestureConflictPackage.class, "2");
        if (applied != PatchProxyResult.class) {
            return (List) applied;
        } else {
            Intrinsics.checkNotNullParameter(reactContext, "reactContext");
            // A new view manager instance is created on each call.
            return CollectionsKt.listOf(new GestureConflictHandleViewManager());
        }
    }
}
