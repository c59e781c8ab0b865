/*
 * Declares generic ViewGroup construction keyed by a Class token, so passing FrameLayout.class
 * yields a FrameLayout, in four placements combining an optional parent and Integer index, each
 * with layout params and a Function1 block over the created type.
 */
package ui.builders;

import android.content.Context;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface ViewGroupFactory {

    <VG extends ViewGroup> VG createViewGroup(Class<VG> clazz, ViewGroup.LayoutParams lParams, Function1<? super VG, Unit> block) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

    <VG extends ViewGroup> VG createViewGroupIn(ViewGroup parent, Class<VG> clazz, ViewGroup.LayoutParams lParams, Function1<? super VG, Unit> block) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

    /**
     * Each create method declares the four checked exceptions of reflective construction, so Java
     * callers must catch or rethrow all of them.
     */
    public <VG extends ViewGroup> VG createViewGroupWithIndex(Integer index, Class<VG> clazz, ViewGroup.LayoutParams lParams, Function1<? super VG, Unit> block) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;
    public <VG extends ViewGroup> VG createViewGroupAt(ViewGroup parent, Integer index, Class<VG> clazz, ViewGroup.LayoutParams lParams, Function1<? super VG, Unit> block) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;


    public final class ViewGroupFactoryMarker {

    }


    Context getContext();
}
