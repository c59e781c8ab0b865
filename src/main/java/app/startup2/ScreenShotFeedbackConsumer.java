/*
 * RxJava consumer that copies a screenshot into the debug log directory under the name screenshot.
 * It then uploads that path as feedback in debug builds or debug mode.
 */
package app.startup2;

import android.content.Context;

import com.kwai.framework.debuglog.DownloadDispatcher2;
import com.kwai.logger.KwaiLog;
import com.kwai.robust.PatchProxy;
import com.velbeno.utility.SystemUtil;

import app.debuglog.DebugLogPaths;
import app.screenshot2.PendingUri;
import appenv.AppEnv;
import io.reactivex.functions.Consumer;
import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;

public final class ScreenShotFeedbackConsumer implements Consumer {
  public final Context context;

  public ScreenShotFeedbackConsumer(Context context) {
    this.context = context;
  }

  @Override
  public final void accept(Object value) {
    Context ctx = context;
    PendingUri screenShot = (PendingUri) value;
    File file = new File(screenShot.path);
    // A screenshot path that no longer exists is ignored.
    if (file.exists()) {
      File copyTarget = new File(DebugLogPaths.logDir.getAbsolutePath(), "screenshot");
      try {
        FileUtils.copyFile(file, copyTarget);
      } catch (IOException e) {
        KwaiLog.d("observeScreenShotEvent",
            "observeScreenShotEvent copyScreenShot failed path: " + file.getAbsolutePath(), e);
        // A failed copy is logged, and the upload is abandoned.
        return;
      }
      // This is the same path as copyTarget, built by string concatenation.
      File screenShotDir = new File(DebugLogPaths.logDir + File.separator + "screenshot");
      // Upload the screenshot as feedback unless a patch takes over.
      if (!PatchProxy.applyVoidThreeRefs(ctx, "{\"type\": \"feedback\"}", screenShotDir, null,
          DownloadDispatcher2.class, "2") && (SystemUtil.isDebugBuild() || AppEnv.get().isDebugMode())) {
        DownloadDispatcher2.upload(ctx, "{\"type\": \"feedback\"}", screenShotDir);
      }
    }
  }
}
