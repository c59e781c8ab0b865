package pageevent;

/** The result of checking a page's views: whether it shows valid content, and the details. */
public class CalculateEvent {
    private final boolean validContent;
    private final String calculateInfo;

    public CalculateEvent(boolean validContent, String calculateInfo) {
        this.validContent = validContent;
        this.calculateInfo = calculateInfo;
    }

    /** Which calculation of the page this is (0 for the first). */
    public int index;

    /** A calculation succeeds when it found valid content. */
    public boolean isSuccess() {
        return isValidContent();
    }

    public int getIndex() {
        return index;
    }

    public boolean isValidContent() {
        return validContent;
    }

    public String getCalculateInfo() {
        return calculateInfo;
    }
}
