package sharing;

/** Creates the share launcher of a business type. */
public interface ShareLauncherFactory {
    ShareLauncher createHandler(String bizType);
}
