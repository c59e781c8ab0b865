package app.useragent;

/**
 * Names the user-agent parts (system, app, ISLP) that a hot patch may replace; KrnCommonParams
 * builds the default parts itself.
 */
public final class UserAgentHelper {

    private UserAgentHelper() {
    }
}
