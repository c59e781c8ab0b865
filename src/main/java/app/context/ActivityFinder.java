/*
 * Returns the Activity behind a View or Context by unwrapping ContextWrapper layers. getActivity
 * hands the view's context to findActivity.
 */
package app.context;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

//Context helper
public final class ActivityFinder {


    public static Activity getActivity(View view) {
        // When PatchProxy returns anything but the PatchProxyResult.class sentinel, that value is
        // returned instead of running the body below.
        Object applied = PatchProxy.applyOneRefs(view, (Object) null, ActivityFinder.class, "1");
        if (applied != PatchProxyResult.class) {
            return (Activity) applied;
        }
        // A null view reaches this line and throws NullPointerException.
        return findActivity(view.getContext());
    }


    public static Activity findActivity(Context context) {
        Object applied = PatchProxy.applyOneRefs(context, (Object) null, ActivityFinder.class, "2");
        if (applied != PatchProxyResult.class) {
            return (Activity) applied;
        }
        // Walk down the wrapper chain until an Activity is found
        for (; context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
            // Activity is itself a ContextWrapper, so it is caught here before the loop unwraps
            // any further.
            if (context instanceof Activity) {
                return (Activity) context;
            }
        }
        // Reached when the chain ends at a context that is not a wrapper, or at once when the
        // context is null.
        return null;
    }
}
