/*
 * Exposes a Target's text field through the Accessor get/set pair, so injected code can read or
 * replace it through this object.
 */
package app.accessors;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class TextAccessor extends Accessor {

    public final Owner owner;
    public final Target target;

    public TextAccessor(Owner owner, Target target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public Object get() {
        return target.text;
    }

    @Override
    public void set(Object value) {
        // Any value that is not a String fails this cast with ClassCastException.
        target.text = (String) value;
    }
}
