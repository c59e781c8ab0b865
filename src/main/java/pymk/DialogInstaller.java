package pymk;

/** The texts shown above and below the people-you-may-know list of a dialog; a new response clears them. */
public class DialogInstaller {
    public String headerText;
    public String footerText;
}
