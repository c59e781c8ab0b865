/*
 * Answers DownloadChecker questions for one GameCenterDownloadParams by asking the game center
 * plugin for that download's progress and mapping it to a stage word through StageTextFunction.
 * The progress, pause, error, wait and complete checks compare that word with fixed literals and
 * ignore their string argument; only the install check uses it. canStartDownload combines all of
 * them, and each check, like getProgressText, first offers its arguments to PatchProxy and returns
 * the proxy's value whenever it differs from the PatchProxyResult.class sentinel.
 */
package app.gamedownload2;

import android.app.Activity;
import android.content.Context;

import com.google.common.base.Optional;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.detail.plc.helper.StageTextFunction;
import com.velbeno.gifshow.gamecenter.api.model.GameCenterDownloadParams;
import com.velbeno.gifshow.gamecenter.api.pluginimpl.GameCenterPlugin;

import plugin.PluginManager;

import util.StringUtils;

public class GameDownloadChecker implements DownloadChecker, DownloadParamsProvider {

    /**
     * Params of the single download this checker reports on; being public and non-final,
     * reassigning it changes what every later check sees.
     */
    public GameCenterDownloadParams downloadParams;

    public GameDownloadChecker(GameCenterDownloadParams gameCenterDownloadParams) {
        this.downloadParams = gameCenterDownloadParams;
    }

    public final String getProgressText() {
        Object o = PatchProxy.apply(null, this, GameDownloadChecker.class, "7");
        if (o != PatchProxyResult.class) {
            return (String) o;
        }

        // A null progress from the plugin becomes the empty string, which matches none of the
        // stage words, so every stage check then reads false.
        return (String) Optional.fromNullable(
                ((GameCenterPlugin) PluginManager.get(-1986139969))
                        .gameDownloadProgress(this.downloadParams))
                .transform(StageTextFunction.instance).or("");
    }

    @Override
    public boolean isInProgress(String page) {
        Object o = PatchProxy.applyOneRefs(page, this, GameDownloadChecker.class, "1");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        return StringUtils.isEqual(getProgressText(), "progress");
    }

    @Override
    public boolean isPausedOrError(String page) {
        Object o = PatchProxy.applyOneRefs(page, this, GameDownloadChecker.class, "3");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        // The stage is read once so both comparisons see the same value.
        String progressText = getProgressText();
        return StringUtils.isEqual(progressText, "pause") || StringUtils.isEqual(progressText, "error");
    }

    @Override
    public boolean isComplete(String page) {
        Object o = PatchProxy.applyOneRefs(page, this, GameDownloadChecker.class, "4");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        return StringUtils.isEqual(getProgressText(), "complete");
    }

    @Override
    public boolean isAppInstalled(Context context, String page) {
        Object o = PatchProxy.applyTwoRefs(context, page, this, GameDownloadChecker.class, "5");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        // Unlike the stage checks, this uses its argument, passing it to GameDownloadStatus as the
        // app to look for.
        return GameDownloadStatus.isInstalled(context, page);
    }

    @Override
    public boolean canStartDownload(String packageName, String apkUrl, Activity context) {
        Object o = PatchProxy.applyThreeRefs(packageName, apkUrl, context, this, GameDownloadChecker.class, "6");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        // True only when no stage check holds and no app is installed for apkUrl; each stage check
        // calls getProgressText again, so the plugin is queried up to four times, e.g. a
        // "progress" stage stops after one query and a "wait" stage after two.
        return (isInProgress(packageName) || isWaiting(packageName) || isPausedOrError(packageName) || isComplete(packageName) || isAppInstalled(context, apkUrl)) ? false : true;
    }

    @Override
    public boolean isWaiting(String page) {
        Object o = PatchProxy.applyOneRefs(page, this, GameDownloadChecker.class, "2");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        return StringUtils.isEqual(getProgressText(), "wait");
    }

    @Override
    public GameCenterDownloadParams getDownloadParams() {
        return this.downloadParams;
    }
}
