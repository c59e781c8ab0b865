/*
 * Declares the contract for producing a ViewStub in a parent ViewGroup from layout params and a
 * Function1 block over it, also at an Integer index.
 */
package ui.builders;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewStub;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface ViewStubFactory {

    ViewStub createViewStub(ViewGroup parent, ViewGroup.LayoutParams lParams, Function1<? super ViewStub, Unit> block);

    ViewStub createViewStubAt(ViewGroup parent, Integer index, ViewGroup.LayoutParams lParams, Function1<? super ViewStub, Unit> block);

    public final class ViewStubFactoryMarker {
    }


    Context getContext();
}
