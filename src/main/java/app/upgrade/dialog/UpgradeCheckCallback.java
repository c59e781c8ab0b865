/*
 * Converts an upgrade check response into an UpgradeInfo and hands it, or an error, to the
 * launching task's result callback. Release info takes priority over beta info. Beta info also
 * supplies media, task id and startup-time fields. With neither present, only the can-upgrade flag
 * is set.
 */
package app.upgrade.dialog;

import com.kwai.robust.PatchProxy;

import upgradeapi.UpgradeCheckListener;
import upgradeinfo.UpgradeInfo;

public class UpgradeCheckCallback implements UpgradeCheckListener {
   public final UpgradeTaskLauncher.UpgradeTask task;

   public UpgradeCheckCallback(UpgradeTaskLauncher.UpgradeTask task) {
      this.task = task;
   }

   @Override
   public void onResult(UpgradeCheckListener.Response data) {
      if (!PatchProxy.applyVoidOneRefs(data, this, UpgradeCheckCallback.class, "1")) {
         // A null response is reported as onResult(null, Throwable) with the message "Content is
         // null", never as an empty UpgradeInfo.
         if (data != null) {
            UpgradeInfo.Builder builder = new UpgradeInfo.Builder();
            builder.setCanUpgrade(data.mCanUpgrade);
            UpgradeCheckListener.Response.ReleaseInfo info = data.mReleaseInfo;
            if (info != null) {
               builder.setDownloadInfo(info.mDownloadUrl, info.mVersion, info.mVersionCode);
               builder.setX64DownloadUrl(data.mReleaseInfo.mx64DownloadUrl);
               UpgradeCheckListener.Response.ReleaseInfo info2 = data.mReleaseInfo;
               builder.setTitleAndMessage(info2.mTitle, info2.mMessage);
               builder.setForceUpdate(data.mReleaseInfo.mForceUpdate);
               builder.setUseMarket(data.mReleaseInfo.mUseMarket);
            } else {
               // Beta info is read only when release info is null; if both are present, the beta
               // fields are ignored.
               UpgradeCheckListener.Response.BetaInfo beta = data.mBetaInfo;
               if (beta != null) {
                  builder.setDownloadInfo(beta.mDownloadUrl, beta.mVersion, beta.mVersionCode);
                  builder.setX64DownloadUrl(data.mBetaInfo.mx64DownloadUrl);
                  UpgradeCheckListener.Response.BetaInfo arr = data.mBetaInfo;
                  builder.setTitleAndMessage(arr.mTitle, arr.mMessage);
                  arr = data.mBetaInfo;
                  builder.setMedia(arr.mMediaUrl, arr.mMediaType);
                  arr = data.mBetaInfo;
                  builder.taskId = arr.mTaskId;
                  builder.upgradeNeedStartupTime = arr.mUpgradeNeedStartupTime;
                  builder.setForceUpdate(arr.mForceUpdate);
                  builder.setUseMarket(data.mBetaInfo.mUseMarket);
               }
            }

            // The built info is sent even when neither release nor beta info set a download URL,
            // so the receiver must handle an info that carries only canUpgrade.
            this.task.info.onResult(builder.build(), null);
         } else {
            this.task.info.onResult(null, new Throwable("Content is null"));
         }

      }
   }

   @Override
   public void onError(Throwable error) {
      if (!PatchProxy.applyVoidOneRefs(error, this, UpgradeCheckCallback.class, "2")) {
         error.getMessage();
         // The error is passed through unchanged, with a null info.
         this.task.info.onResult(null, error);
      }
   }
}
