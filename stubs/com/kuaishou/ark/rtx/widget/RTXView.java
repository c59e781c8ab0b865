package com.kuaishou.ark.rtx.widget;

import android.view.View;
import android.widget.FrameLayout;

import com.tkruntime.v8.V8Object;
import com.zalnedex.core.component.e_2;

import java.util.ArrayList;
import java.util.List;

import appenv.AppEnv;
import wrapper.EventWrapper;

/**
 * Stand-in for the TK script engine's native element view (engine not in this build): a frame that holds the
 * script vnodes added to it; without the engine nothing is rendered into it.
 */
public class RTXView {
    public final EventWrapper wrapper;
    public final FrameLayout view;
    public final List<V8Object> children = new ArrayList<>();
    private final e_2.DomNode domNode = new e_2.DomNode();
    public int layoutCount;

    public RTXView(EventWrapper wrapper) {
        this.wrapper = wrapper;
        this.view = new FrameLayout(AppEnv.getAppContext());
    }

    public View getView() {
        return view;
    }

    public void addChild(V8Object vNode) {
        children.add(vNode);
    }

    public void layout() {
        layoutCount++;
    }

    public e_2.DomNode getDomNode() {
        return domNode;
    }
}
