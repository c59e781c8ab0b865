package pluginlistener;

import loadingdialog.LoadingListener;
import loadingdialog.ProcessorResult;

/** Told of what a plugin install UI (a loading dialog or an install page) shows and what the user does with it. */
public interface InstallEventListener {
    void onInstallPageShow(ProcessorResult converter, LoadingListener installerUI);

    void onInstallBegin(ProcessorResult converter, LoadingListener installerUI);

    void onInstallEnd(ProcessorResult converter, LoadingListener installerUI);

    void onLoadingDialogShow(ProcessorResult converter, LoadingListener installerUI);

    void onUserCancelPage(ProcessorResult converter, LoadingListener installerUI);

    /** The loading ended at progress, cancelled by the user or not, and whether it was a retry. */
    void onLoadingCancelled(int progress, ProcessorResult converter, LoadingListener installerUI, boolean isCancelled, boolean retry);
}
