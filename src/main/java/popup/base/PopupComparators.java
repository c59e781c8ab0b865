/*
 * Static helpers for Popup ordering: compareObjects casts the other object to Popup and delegates
 * to the popup's comparePriorityTo.
 */
package popup.base;

public final class PopupComparators
{
    public static int compareObjects(final Popup popup, final Object other)
    {
        // Any other that is not a Popup makes this cast throw ClassCastException.
        return popup.comparePriorityTo((Popup) other);
    }

    // Higher priority sorts first.
    public static int comparePriority(final Popup popup, final Popup other)
    {
        // Example: this popup priority 5 and other priority 3 gives compare(3, 5), a negative
        // result.
        return Integer.compare(other.getPriority(), popup.getPriority());
    }

    public static void onQueueShow(Popup popup)
    {
    }

    public static void onQueueHide(Popup popup)
    {
    }

    public static void onQueueAttach(Popup popup)
    {
    }

    public static void onQueueDetach(Popup popup)
    {
    }
}
