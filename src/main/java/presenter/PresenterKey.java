package presenter;

import android.util.Pair;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import registry.PresenterRegistry;

import util.Equality;

/**
 * The registry entry is ignored by equals; two keys holding the same presenter class count as one
 * set element.
 */
public class PresenterKey extends Pair<Class<? extends PresenterV2>, PresenterRegistry.Entry> {
    // Keys are equal when their presenter classes match.
    @Override
    public boolean equals(Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, PresenterKey.class, "1");
        // Any PresenterKey counts as a match when its first element is equal; hashCode likewise
        // hashes only the first element.
        return applyOneRefs != PatchProxyResult.class ? ((Boolean) applyOneRefs).booleanValue() : obj instanceof PresenterKey && Equality.equal(this.first, ((PresenterKey) obj).first);
    }

    @Override
    public int hashCode() {
        return this.first == null ? 0 : this.first.hashCode();
    }

    protected PresenterKey() {
        // Both elements start null, so keys made here all compare equal.
        super(null, null);
    }
}
