/*
 * An immutable value holding both ends of a tab selection: the tag and index of the new tab and of
 * the previous one. toString lists all four fields.
 */
package tabmodel;

/**
 * Sent on every tab selection: the selected tab and the one selected before (null tag and -1
 * index when there was none).
 */
public final class TabChangeEvent {
    private final String selectedTag;
    private final int selectedIndex;
    private final String previousTag;
    private final int previousIndex;

    /**
     * The values are stored as given. Nothing checks that an index fits the tab list or that a tag
     * and its index belong to the same tab.
     */
    public TabChangeEvent(String selectedTag, int selectedIndex, String previousTag, int previousIndex) {
        this.selectedTag = selectedTag;
        this.selectedIndex = selectedIndex;
        this.previousTag = previousTag;
        this.previousIndex = previousIndex;
    }

    public final String getSelectedTag() {
        return selectedTag;
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    public final String getPreviousTag() {
        return previousTag;
    }

    public final int getPreviousIndex() {
        return previousIndex;
    }

    @Override
    public String toString() {
        return "TabChangeEvent(selectedTag=" + selectedTag + ", selectedIndex=" + selectedIndex
                + ", previousTag=" + previousTag + ", previousIndex=" + previousIndex + ")";
    }
}
