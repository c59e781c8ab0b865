package com.zalnedex.core.component.view;

import android.view.View;
import android.widget.FrameLayout;

import com.tkruntime.v8.V8Object;
import com.zalnedex.core.component.EventData;

import appenv.AppEnv;
import wrapper.EventWrapper;

/** The container component of a script page: a frame holding its child components. */
public class ElveLia extends EventData<FrameLayout> {
    public ElveLia(EventWrapper wrapper) {
        this.jsObj = wrapper.proxy;
        this.tkContext = wrapper.bridge;
    }

    @Override
    public View prepareViewInstance() {
        return new FrameLayout(AppEnv.getAppContext());
    }

    /** Adds the component of a script object as the last child. */
    public void addChild(V8Object childJsObj) {
        Object child = getNativeModule(childJsObj);
        if (child instanceof EventData) {
            EventData childModule = (EventData) child;
            childModule.parent = this;
            orderedChildList.add(childModule);
            View childView = childModule.getView();
            if (childView != null && childView.getParent() == null) {
                getView().addView(childView);
            }
        }
    }
}
