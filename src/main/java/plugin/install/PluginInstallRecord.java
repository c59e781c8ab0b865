package plugin.install;

/** One plugin install as it is reported when it ends (sent as JSON by InstallResultReporter). */
public class PluginInstallRecord {
    public String pluginName;
    public boolean isDownloaded;
    public boolean isFeature;
    public boolean isSuccess;
    public boolean isNewUser;
    public boolean isMainProcess;
    public long startTimestamp;
    public long appLaunchTimestamp;
    public long appLaunchFinishTimestamp;
    public boolean isFirstInstall;
    /** When the install result arrived (wall clock). */
    public long installedTimestamp;
}
