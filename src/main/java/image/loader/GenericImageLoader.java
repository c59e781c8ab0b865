/*
 * Loader contract typed by its ImageView subclass T. It creates a T from a Context; binds or loads
 * a URL or local path into it; sets its size, aspect ratio and placeholder resource; and loads
 * from a TKImageLoadParam. Only loadList takes URLs and a param without a view.
 */
package image.loader;

import android.content.Context;
import android.widget.ImageView;

import com.zalnedex.component.imageview.model.TKImageLoadParam;

import androidx.annotation.NonNull;

import java.util.List;

public interface GenericImageLoader<T extends ImageView> {
    @NonNull
    T create(@NonNull Context context);

    void bindUrl(@NonNull T view, String url);

    void setSize(@NonNull T view, int width, int height);

    void loadUrl(@NonNull T view, String targetUrl);

    void loadLocalPath(@NonNull T view, String path);

    void setAspectRatio(@NonNull T view, double ratio);

    void setPlaceholderRes(@NonNull T view, int resId);

    void loadList(List<String> urls, TKImageLoadParam param);

    void loadParam(@NonNull T view, TKImageLoadParam param, long startTime, boolean force);
}
