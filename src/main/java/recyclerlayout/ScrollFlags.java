/*
 * Getter and setter pairs for two layout switches, reverse layout and smooth scrolling.
 */
package recyclerlayout;

public interface ScrollFlags {
    void setReverseLayout(boolean reverseLayout);

    boolean isReverseLayout();

    void setSmoothScrollEnabled(boolean smoothScrollEnabled);

    boolean isSmoothScrollEnabled();
}
