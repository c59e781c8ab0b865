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

    /** Name of the page in front, the page a login flow starts from; "" when none is shown. */
    public static String getStartPage() {
        android.app.Activity activity = com.kwai.framework.activitycontext.ActivityContext.getInstance().getCurrentActivity();
        return activity == null ? "" : activity.getClass().getSimpleName();
    }

    /** A new id for one login flow, logged with every event of the flow. */
    public static String generateLoginSessionId() {
        return java.util.UUID.randomUUID().toString();
    }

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
