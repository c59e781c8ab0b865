/*
 * Contract for a retry screen: its view, visibility and error-code handling.
 */
package web.retry;

import android.view.View;

public interface RetryViewContract {

    View getView();

    void show();

    void handleError(int errorCode);

    void hide();
}
