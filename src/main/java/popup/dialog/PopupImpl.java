/*
 * Concrete InputDialog built from a Builder, adding only an empty shared Companion.
 */
package popup.dialog;

public final class PopupImpl extends InputDialog {

    public static final Companion companion = new Companion();

    public PopupImpl(Builder builder) {
        super(builder);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
