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

    /** Builds the session of a feature asking for login, with the line it shows on the login page. */
    public static class Builder {
        private String subtitle;

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public LoginSessionHelper build() {
            LoginSessionHelper helper = new LoginSessionHelper();
            helper.mLoginTitle = subtitle;
            return helper;
        }
    }
}
