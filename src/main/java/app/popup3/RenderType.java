/*
 * Names the four ways a pop's content can be rendered. Each subclass is a singleton with a fixed
 * lowercase name. Other code compares these names as strings, as RetryTask does to pick a creator,
 * and PopupBuilder shows the name in its debug tag.
 */
package app.popup3;

public abstract class RenderType {
    public final String name;

    public RenderType(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public static final class Custom extends RenderType {

        public static final Custom instance = new Custom();

        public Custom() {
            super("custom");
        }
    }

    public static final class Krn extends RenderType {

        public static final Krn instance = new Krn();

        public Krn() {
            super("krn");
        }
    }

    public static final class Tk extends RenderType {

        public static final Tk instance = new Tk();

        public Tk() {
            super("tk");
        }
    }

    public static final class H5 extends RenderType {

        public static final H5 instance = new H5();

        public H5() {
            super("h5");
        }
    }
}
