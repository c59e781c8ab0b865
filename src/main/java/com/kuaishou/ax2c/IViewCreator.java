package com.kuaishou.ax2c;

import android.content.Context;
import android.view.View;

/** A layout precompiled to code: builds the view tree the XML layout would inflate. */
public interface IViewCreator {
    View createView(Context context);
}
