package ui.builders;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewStub;

import app.functions.l_2;
import me3.s1_2;

public interface ViewStubFactory {

    ViewStub createViewStub(ViewGroup parent, ViewGroup.LayoutParams lParams, l_2<? super ViewStub, s1_2> block);

    ViewStub createViewStubAt(ViewGroup parent, Integer index, ViewGroup.LayoutParams lParams, l_2<? super ViewStub, s1_2> block);

    public final class ViewStubFactoryMarker {
    }


    Context getContext();
}
