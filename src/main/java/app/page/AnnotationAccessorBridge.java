/*
 * Adapts the generated accessor groups to the AccessorProvider contract, so callers can list an
 * object's values and read or write them by name or by type. Each method first offers its
 * arguments to a PatchProxy hook and returns the hook's value whenever it is not the
 * PatchProxyResult.class sentinel; only otherwise does its own body run. Bodies resolve the target
 * through toAccessor and then hand the lookup or assignment to the resulting AccessorGroup.
 */
package app.page;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.smile.gifshow.annotation.provider.v2.AccessorGroup;
import com.smile.gifshow.annotation.provider.v2.Accessors;

import java.util.HashSet;
import java.util.Set;

import inject.AccessorProvider;
import inject.Reference;
import wrapper.ReferenceWrapper;

/**
 * Reads and writes values on an object through its generated annotation accessors.
 */
public class AnnotationAccessorBridge extends AccessorProvider {

    @SuppressWarnings("unchecked")
    @Override
    public Set<String> getNames(Object instance) {
        // The string key identifies this method to the hook; every method in the class passes a
        // different key.
        Object result = PatchProxy.applyOneRefs(instance, this, AnnotationAccessorBridge.class, "5");
        if (result != PatchProxyResult.class) return (Set<String>) result;

        return toAccessor(instance).getNames();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Set<Class> getTypes(Object instance) {
        Object result = PatchProxy.applyOneRefs(instance, this, AnnotationAccessorBridge.class, "6");
        if (result != PatchProxyResult.class) return (Set<Class>) result;

        return toAccessor(instance).getTypes();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Set<Object> getObjects(Object instance) {
        Object result = PatchProxy.applyOneRefs(instance, this, AnnotationAccessorBridge.class, "7");
        if (result != PatchProxyResult.class) return (Set<Object>) result;

        // The cast requires the group to return a HashSet; any other Set implementation throws
        // ClassCastException at the removal below.
        Set<Object> set = toAccessor(instance).getObjects();
        // the instance itself is not reported among its own objects
        ((HashSet<Object>) set).remove(instance);
        return set;
    }

    public final <F> AccessorGroup toAccessor(F instance) {
        Object result = PatchProxy.applyOneRefs(instance, this, AnnotationAccessorBridge.class, "9");
        if (result != PatchProxyResult.class)
            return (AccessorGroup) result;

        AccessorGroup accessor;
        // An object that already is an AccessorGroup serves as its own accessor, so no registry
        // lookup is made; anything else is resolved through the shared Accessors instance.
        if (instance instanceof AccessorGroup) {
            accessor = (AccessorGroup) instance;
        } else {
            accessor = Accessors.getInstance().getGroup(instance);
        }
        return accessor;
    }

    @Override
    public final <T> T getByType(Object instance, Class<T> clazz) {
        Object result = PatchProxy.applyTwoRefs(instance, clazz, this, AnnotationAccessorBridge.class, "1");
        if (result != PatchProxyResult.class) return (T) result;

        // A null instance returns null instead of being resolved, so toAccessor never sees null
        // from this path.
        if (instance == null) return null;

        // Only an exact class match short-circuits. Asking a String for String.class returns the
        // String itself, while asking it for CharSequence.class falls through to the group's type
        // lookup.
        if (instance.getClass() == clazz) return (T) instance;
        return toAccessor(instance).getByType(clazz);
    }

    @Override
    public <T> T getByName(Object instance, String name) {
        Object result = PatchProxy.applyTwoRefs(instance, name, this, AnnotationAccessorBridge.class, "2");
        if (result != PatchProxyResult.class) return (T) result;

        if (instance == null) return null;
        return toAccessor(instance).getByName(name);
    }

    @Override
    public <R extends Reference> R getReference(Object instance, String name, Class type) {
        Object result = PatchProxy.applyThreeRefs(instance, name, type, this, AnnotationAccessorBridge.class, "8");
        if (result != PatchProxyResult.class) return (R) result;

        if (instance == null) return null;

        Accessor ac;
        Reference p;
        // This resolves the group the same way toAccessor does, but it keeps the single Accessor
        // for name because that object also stores the cached wrapper.
        if (instance instanceof AccessorGroup) {
            ac = ((AccessorGroup) instance).getAccessor(name);
            p = ac;
        } else {
            ac = Accessors.getInstance().getGroup(instance).getAccessor(name);
            p = ac;
        }

        // A name with no accessor returns null whatever type was asked for. ReferenceWrapper.class
        // gets the wrapper, and any other type gets the accessor itself cast to R.
        if (p == null) {
            return null;
        } else if (type == ReferenceWrapper.class) {
            // the wrapper is created once and kept on the accessor
            if (ac.getWrapper() == null) {
                ac.setWrapper(new ReferenceWrapper<>(p));
            }
            return (R) ac.getWrapper();
        } else {
            return (R) p;
        }
    }

    @Override
    public <T> void setByType(Object instance, Class type, T value) {
        // When the void hook returns true it has handled the call, and the write below is skipped.
        if (PatchProxy.applyVoidThreeRefs(instance, type, value, this, AnnotationAccessorBridge.class, "4")) {
            return;
        }

        // A write on a null instance is dropped without error, matching the reads that return
        // null.
        if (instance == null) return;
        toAccessor(instance).setByType(type, value);
    }

    @Override
    public <T> void setByName(Object instance, String name, T value) {
        if (PatchProxy.applyVoidThreeRefs(instance, name, value, this, AnnotationAccessorBridge.class, "3")) {
            return;
        }

        if (instance == null) return;
        toAccessor(instance).setByName(name, value);
    }
}
