package dialog;

/** What a page asks the home feed host to show as a dialog (see app.feed.action.HomeFeedHost.openDialog). */
public class DialogSpec {
}
