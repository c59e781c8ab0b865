/*
 * Dialog click handler that, for one specific button id, stores the chosen download action into
 * the holder's params and asks the holder's plugin to start the game download for the holder's
 * activity. Clicks on any other button are ignored.
 */
package app.gamedownload2;

import android.content.DialogInterface;

import com.velbeno.gifshow.detail.plc.helper.DownloadHolder;
import com.velbeno.gifshow.gamecenter.api.model.GameCenterDownloadParams;

import java.util.Objects;

public final class DownloadActionClickListener implements DialogInterface.OnClickListener {
    public final DownloadHolder holder;
    public final GameCenterDownloadParams.DownloadAction action;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DownloadHolder downloadHolder = this.holder;
        GameCenterDownloadParams.DownloadAction selectedOption = this.action;
        // A null holder throws NullPointerException here, before the button id is checked.
        Objects.requireNonNull(downloadHolder);
        if (which != 2131757068) {
            return;
        }
        GameCenterDownloadParams params = downloadHolder.params;
        // The params object is mutated in place, so the holder keeps the selected action after the
        // click.
        params.mAction = selectedOption;
        downloadHolder.plugin.gameDownload(downloadHolder.activity, params);
    }

    public DownloadActionClickListener(DownloadHolder holder2, GameCenterDownloadParams.DownloadAction action2) {
        this.holder = holder2;
        this.action = action2;
    }
}
