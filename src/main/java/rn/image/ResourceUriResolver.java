package rn.image;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.facebook.react.views.imagehelper.ResourceDrawableIdHelper;
import kotlin.jvm.JvmStatic;
import org.apache.commons.io.filefilter.AbstractFileFilter;
import org.apache.commons.io.filefilter.TrueFileFilter;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import collections.CollectionUtils;

import util.StringUtils;
import fileutil.FileUtils;
import uk2.DisplayMetricsUtil;

/**
 * @Description 解析本地资源uri，解析规则如下：
 * 1、带scheme的uri或能解析为drawable资源的，直接返回source
 * 2、否则按当前设备density，在filesDir/react_native目录下查找同名文件
 * 3、以上都没有找到，返回source
 */

public final class ResourceUriResolver {
  public static final ResourceUriResolver INSTANCE = new ResourceUriResolver();

  /**
   * Index-aligned with DENSITY_SCALES, which must stay ascending because resolveDensity takes the
   * first scale not below the device density.
   */
  public static final List<String> DENSITY_NAMES = CollectionsKt.listOf(
      new String[]{"ldpi", "mdpi", "hdpi", "xhdpi", "xxhdpi", "xxxhdpi"});
  public static final List<Float> DENSITY_SCALES = CollectionsKt.listOf(
      new Float[]{0.75f, 1f, 1.5f, 2f, 3f, 4f});

  /**
   * 返回资源uri，未找到时返回source
   *
   * @param context           context
   * @param source            图片名字（带后缀）
   * @return 返回文件地址
   */
  @JvmStatic
  public static final String resolveSource(Context context, final String source) {
    Object result = PatchProxy.applyTwoRefs(context, source, null, ResourceUriResolver.class, "1");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }

    // A null context or source throws here instead of failing later during parsing.
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(source, "source");

    final Uri uri;
    File rnResourceDir = new File(context.getFilesDir(), "react_native");
    uri = INSTANCE.parseSourceUri(context, source);
    // Uri.EMPTY comes from the drawable lookup when the name has no scheme and matches no
    // drawable; only then are local files searched.
    if (!Intrinsics.areEqual(Uri.EMPTY, uri)) {
      return source;
    }


    String uriStr = source;
    try {
      FileNameFilter fileFilter = new FileNameFilter(source);
      // TrueFileFilter is the directory filter and admits every subdirectory, while FileNameFilter
      // decides which files become candidates.
      List<File> fileList = (List<File>) FileUtils.listFiles(rnResourceDir, fileFilter, TrueFileFilter.INSTANCE);
      uriStr = INSTANCE.pickFileUri(context, source, fileList);
      // An empty string means there were no candidate files; that result, or any exception while
      // listing or picking, returns source.
      if (uriStr.length() > 0) {
        return uriStr;
      }
    } catch (Exception ignore) {
    }
    return source;
  }

  // 没有scheme或解析失败时，按drawable资源解析
  private final Uri parseSourceUri(Context context, String source) {
    Object result = PatchProxy.applyTwoRefs(context, source, this, ResourceUriResolver.class, "3");
    if (result != PatchProxyResult.class) {
      return (Uri) result;
    }

    Uri uri;
    try {
      // Example: a source with a scheme, such as an http address, is kept as parsed, while a bare
      // name like icon has no scheme and goes to the drawable lookup.
      uri = Uri.parse(source);
      Intrinsics.checkExpressionValueIsNotNull(uri, "uri");
      if (uri.getScheme() == null) {
        uri = resolveDrawableUri(context, source);
      }
    } catch (Exception e) {
      uri = resolveDrawableUri(context, source);
    }
    return uri;
  }


  /**
   * 直接解析Android系統的、存放在res/drawable-xxx文件夾下面的預設圖片，並返回 Uri
   *
   * @param context context
   * @param source  资源名
   */
  public final Uri resolveDrawableUri(Context context, String source) {
    Object result = PatchProxy.applyTwoRefs(context, source, this, ResourceUriResolver.class, "4");
    if (result != PatchProxyResult.class) {
      return (Uri) result;
    }

    Uri uri = ResourceDrawableIdHelper.getInstance().getResourceDrawableUri(context, source);
    // Throws if the helper returns null, so callers always get a Uri object, possibly Uri.EMPTY.
    Intrinsics.checkExpressionValueIsNotNull(uri, "ResourceDrawableIdHelper\u2026wableUri(context, source)");

    return uri;
  }

  public final String pickFileUri(Context context, String source, List<? extends File> fileList) {
    Object result = PatchProxy.applyThreeRefs(context, source, fileList, this, ResourceUriResolver.class, "2");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    // Example: a density of 2.75 rounds up to scale 3, giving drawable-xxhdpi, the separator and
    // the source. The first listed file whose path ends with that wins, so list order decides
    // between equal matches.
    String resourceRelativePath = this.resolveRelativePath(context, source);
    Iterator<? extends File> iterator = fileList.iterator();
    while (iterator.hasNext()) {
      File file = iterator.next();
      String path = file.getAbsolutePath();
      Intrinsics.checkExpressionValueIsNotNull(path, "file.absolutePath");
      if (StringUtils.endsWith(path, resourceRelativePath, false, 2, null)) {
        return "file://" + file.getAbsolutePath();
      }
    }

    // 同名文件取绝对路径最大的
    if (!fileList.isEmpty()) {
      Iterator<? extends File> candidates = fileList.iterator();
      File latest;
      if (!candidates.hasNext()) {
        latest = null;
      } else {
        latest = candidates.next();
        if (candidates.hasNext()) {
          String latestPath = latest.getAbsolutePath();

          do {
            File candidate = candidates.next();
            String candidatePath = candidate.getAbsolutePath();
            // Plain string order: for two paths that differ only in drawable-mdpi versus
            // drawable-xhdpi, x sorts after m, so the xhdpi file is kept.
            if (latestPath.compareTo(candidatePath) < 0) {
              latest = candidate;
              latestPath = candidatePath;
            }
          } while (candidates.hasNext());
        }
      }

      File dest = latest;
      return new StringBuilder().append("file://").append(dest != null ? dest.getAbsolutePath() : null).toString();
    }

    // An empty string, not null, signals no match to resolveSource.
    return "";
  }

  private final String resolveRelativePath(Context context, String source) {
    Object result = PatchProxy.applyTwoRefs(context, source, this, ResourceUriResolver.class, "5");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    Resources resources = context.getResources();
    Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
    float density = DisplayMetricsUtil.getDisplayMetrics(resources).density;

    // Uses File.separator so the suffix matches the platform's path form.
    return this.resolveDensityFolder(density) + File.separator + source;
  }

  private final String resolveDensityFolder(float density) {
    if (PatchProxy.isSupport(ResourceUriResolver.class)) {
      Object result = PatchProxy.applyOneRefs(density, this, ResourceUriResolver.class, "7");
      if (result != PatchProxyResult.class) {
        return (String) result;
      }
    }
    String densityName = this.resolveDensityName(this.resolveDensity(density));

    return "drawable-" + densityName;
  }

  // 取第一个不小于当前density的档位，都没有时取最后一档
  private final float resolveDensity(float density) {
    if (PatchProxy.isSupport(ResourceUriResolver.class)) {
      Object result = PatchProxy.applyOneRefs(density, this, ResourceUriResolver.class, "6");
      if (result != PatchProxyResult.class) {
        return ((Number) result).floatValue();
      }
    }

    Iterator<Float> iterator = DENSITY_SCALES.iterator();
    float scale;
    do {
      if (!iterator.hasNext()) {
        // A density above every scale, such as 5, falls to the last scale 4; one below all of
        // them, such as 0.5, takes 0.75; an exact match such as 2 stays 2.
        return ((Number) CollectionUtils.last(DENSITY_SCALES)).floatValue();
      }

      scale = ((Number) iterator.next()).floatValue();
    } while (!(scale >= density));

    return scale;
  }

  private final String resolveDensityName(float density) {
    if (PatchProxy.isSupport(ResourceUriResolver.class)) {
      Object result = PatchProxy.applyOneRefs(density, this, ResourceUriResolver.class, "8");
      if (result != PatchProxyResult.class) {
        return (String) result;
      }
    }

    // indexOf compares boxed Floats by exact value. Results of resolveDensity come from
    // DENSITY_SCALES and are found, while any other value is named mdpi.
    int index = DENSITY_SCALES.indexOf(density);
    return index >= 0 ? DENSITY_NAMES.get(index) : "mdpi";
  }

  /**
   * Accepts files for one source name; resolveSource passes it to the file listing.
   */
  public static final class FileNameFilter extends AbstractFileFilter {
    public final String fileName;

    @Override
    public boolean accept(File file) {
      Object result = PatchProxy.applyOneRefs(file, this, FileNameFilter.class, "1");
      if (result != PatchProxyResult.class) {
        return (Boolean) result;
      }

      Intrinsics.checkParameterIsNotNull(file, "file");
      // Directories and nameless files are rejected. A file matches when its base name equals the
      // source's, as FileUtils.getBaseName computes them, or when its name ends with the full
      // source text.
      if (file.isFile()) {
        String fileName = file.getName();
        if (TextUtils.isEmpty(fileName)) {
          return false;
        }

        boolean matched;
        String targetBaseName = FileUtils.getBaseName(this.fileName);
        String fileBaseName = FileUtils.getBaseName(fileName);
        if (TextUtils.equals(targetBaseName, fileBaseName)) {
          matched = true;
        } else {
          Intrinsics.checkExpressionValueIsNotNull(fileName, "name");
          matched = StringUtils.endsWith(fileName, this.fileName, false, 2, null);
        }

        return matched;
      }
      return false;
    }

    public FileNameFilter(String mSource) {
      super();
      Intrinsics.checkParameterIsNotNull(mSource, "mSource");
      this.fileName = mSource;
    }
  }
}
