package pagecontroller;

import android.view.View;

/** Drives one pager page's root view from the time the page is built until it is destroyed. */
public class PageController {
    public View view;

    public void attach(View view) {
        this.view = view;
    }

    public void detach() {
        this.view = null;
    }
}
