/*
 * An immutable int wrapper whose only constructor marks every instance valid.
 */
package app.session;

import kotlin.jvm.JvmOverloads;

public final class ValueHolder {
    public final int value;
    public final boolean valid;

    @JvmOverloads
    public ValueHolder(int value) {
        this.value = value;
        this.valid = true;
    }
}
