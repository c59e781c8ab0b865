package com.kuaishou.krn.widget.react;

import android.content.Context;

import com.facebook.react.ReactRootView;
import com.kuaishou.krn.delegate.KrnDelegate;

/** The React root view of a KRN page, knowing the delegate that loads the page into it. */
public class KrnReactRootView extends ReactRootView {
    private KrnDelegate krnDelegate;

    public KrnReactRootView(Context context) {
        super(context);
    }

    public KrnDelegate getKrnDelegate() {
        return krnDelegate;
    }

    public void setKrnDelegate(KrnDelegate krnDelegate) {
        this.krnDelegate = krnDelegate;
    }
}
