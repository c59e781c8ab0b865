/*
 * Exposes held GameCenterDownloadParams; GameDownloadChecker implements it alongside
 * DownloadChecker.
 */
package app.gamedownload2;

import com.velbeno.gifshow.gamecenter.api.model.GameCenterDownloadParams;

public interface DownloadParamsProvider {
    GameCenterDownloadParams getDownloadParams();
}
