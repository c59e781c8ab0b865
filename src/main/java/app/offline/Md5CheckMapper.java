/*
 * Final check on a downloaded file. It takes the cost time emitted by the download step, verifies
 * the target file against the expected MD5 and passes that same File downstream. A mismatch throws
 * PARAMETER_ERROR, which ends the stream as an error before any unzip step.
 */
package app.offline;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.YodaError;

import io.reactivex.functions.Function;

import java.io.File;

import logging.Logger2;
import app.offline.model.PackageRequestInfo;
import app.util2.Md5Utils;

public final class Md5CheckMapper<T, R> implements Function<T, R> {
  public final File targetFile;
  public final String md5;
  public final PackageRequestInfo info;

  @Override
  public Object apply(Object value) throws YodaError {
    // The Long comes from DownloadTaskListener.onCompleted, or is 0 when downloadFile kept an
    // existing file whose MD5 already matched.
    Long costTime = (Long) value;
    Object patchResult = PatchProxy.applyOneRefs(costTime, this, Md5CheckMapper.class, "1");
    File file;
    if (patchResult != PatchProxyResult.class) {
      file = (File) patchResult;
    } else {
      String name = targetFile.getName();
      // The file is checked again here, after the download, even when downloadFile has already
      // checked it.
      if (!Md5Utils.checkMd5(md5, targetFile)) {
        throw new YodaError("PARAMETER_ERROR", "The downloaded " + name + " md5 check fail", null, 4, null);
      }
      Logger2.info("The download task " + name + " cost " + costTime);
      // Stored on the shared request info; handleRequestInfo's success path copies it into the
      // report's costTime.
      info.downloadCostTime = costTime;
      file = targetFile;
    }
    return file;
  }

  public Md5CheckMapper(File targetFile, String md5, PackageRequestInfo info) {
    this.targetFile = targetFile;
    this.md5 = md5;
    this.info = info;
  }
}
