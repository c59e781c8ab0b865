package pop;

/** Which of the three dialog show types a dialog pop takes (KwaiDialogOption d, e, f). */
public abstract class PopDialogType {
    public static final class First extends PopDialogType {
        public static final First INSTANCE = new First();
    }

    public static final class Second extends PopDialogType {
        public static final Second INSTANCE = new Second();
    }

    public static final class Third extends PopDialogType {
        public static final Third INSTANCE = new Third();
    }
}
