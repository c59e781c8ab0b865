package slide;

/** A fragment that slides up over its activity's page (a KRN sheet) and goes away by itself. */
public interface SlideFragmentHost {
}
