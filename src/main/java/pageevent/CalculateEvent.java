package pageevent;

/** The result of checking a page's views: whether it shows valid content, and the details. */
public class CalculateEvent {
    private final boolean validContent;
    private final String calculateInfo;

    public CalculateEvent(boolean validContent, String calculateInfo) {
        this.validContent = validContent;
        this.calculateInfo = calculateInfo;
    }

    public boolean isValidContent() {
        return validContent;
    }

    public String getCalculateInfo() {
        return calculateInfo;
    }
}
