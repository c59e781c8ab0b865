/*
 * A LifecycleOwner that is also notified through onPageResume.
 */
package live.jsbridge;

import androidx.lifecycle.LifecycleOwner;

public interface LiveJsPageContainer extends LifecycleOwner {
    void onPageResume();
}
