package session;

/**
 * One login flow's session: the session id of the page that started it, its login source code and
 * the source's extra parameters, carried into every login log of the flow.
 */
public class LoginSessionHelper {
    /** The page that started the login flow. */
    public String mSourcePage = "";
    public String mSourcePageSessionId = "";
    public int mLoginSource;
    public String mExtraInfoParams = "";
    /** Title of the login page; the feature asking for login sets it, null for the default. */
    public String mLoginTitle;
}
