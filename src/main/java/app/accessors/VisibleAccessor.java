/*
 * Exposes a Target's visible field through the Accessor get/set pair, so injected code can read or
 * replace it through this object.
 */
package app.accessors;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class VisibleAccessor extends Accessor {

    public final Owner owner;
    public final Target target;

    public VisibleAccessor(Owner owner, Target target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public Object get() {
        return target.visible;
    }

    @Override
    public void set(Object value) {
        // Any value that is not a Boolean fails this cast with ClassCastException.
        target.visible = (Boolean) value;
    }
}
