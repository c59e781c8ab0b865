/*
 * Finds a child view by id and casts it unchecked to the caller's type, so a type mismatch fails
 * at the caller's assignment and a missing id yields null.
 */
package emotion.util;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class ViewFinder {
    public static <T extends View> T findView(View view, int id) {
        Object applyTwo;
        return (T) ((!PatchProxy.isSupport(ViewFinder.class) || (applyTwo = PatchProxy.applyTwoRefs(view, Integer.valueOf(id), (Object) null, ViewFinder.class, "1")) == PatchProxyResult.class) ? view.findViewById(id) : applyTwo);
    }
}
