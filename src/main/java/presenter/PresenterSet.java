/*
 * Insertion-ordered set of PresenterKey; because keys compare only by presenter class, adding a
 * second key for the same class keeps the first one.
 */
package presenter;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.LinkedHashSet;

public class PresenterSet extends LinkedHashSet<PresenterKey> {
    public PresenterSet() {
    }

    public PresenterSet(PresenterKey... presenterKeys) {
        super(Arrays.asList(presenterKeys));
    }

    @Override
    @NonNull
    public PresenterSet clone() {
        Object apply = PatchProxy.apply(null, this, PresenterSet.class, "1");
        // The clone is shallow, so the keys are shared with this set.
        return apply != PatchProxyResult.class ? (PresenterSet) apply : (PresenterSet) super.clone();
    }
}
