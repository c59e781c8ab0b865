package app.album.config;

import android.graphics.Bitmap;
import android.view.View;

import io.reactivex.Observable;
import kotlin.Pair;
import media.Media;

/**
 * 位图分析器接口
 */
public interface BitmapAnalyzer {

    /**
     * 检测位图中的面部数量
     */
    Observable<Integer> countFaces(Bitmap bitmap);

    /**
     * 检查媒体项是否在视图中可见
     */
    Observable<Pair<Boolean, View>> checkViewVisible(Media media);
}
