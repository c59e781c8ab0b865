package app.album.config;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.kwai.library.widget.compatimageview.CompatImageView;

import app.album.image.ImageCallback2;
import app.album.image.ImageLoadConfig;
import app.album.image.ImageTransform;

/**
 * 图像加载器接口
 * 用于加载和显示图像
 */
public interface ImageLoader {

    /**
     * 加载图像
     */
    void loadImage(CompatImageView imageView, Uri uri, ImageLoadConfig config, 
                   ImageTransform transform, ImageCallback2 callback);

    /**
     * 加载缩略图
     */
    void loadThumbnail(Context context, Uri mediaUri, ImageCallback2 callback);

    /**
     * 预加载 URI
     */
    void preloadUri(Uri uri);

    /**
     * 附加 Fragment
     * @param fragment Fragment 实例
     */
    void onFragmentAttached(Fragment fragment);

    /**
     * Fragment 已分离
     */
    void onFragmentDetached(Fragment fragment);
}
