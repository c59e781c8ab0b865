/*
 * Click handler for the error layout's retry button; it calls the owner web view's own reload.
 */
package app.yoda.page;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final YodaPageView owner;

    public RetryClickListener(YodaPageView YodaPageView) {
        this.owner = YodaPageView;
    }

    @Override
    public final void onClick(View view) {
        this.owner.webView.reload();
    }
}
