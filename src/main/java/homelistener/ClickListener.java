package homelistener;

/** Answers whether the page consumed the click. */
public interface ClickListener {
    boolean onClick();
}
