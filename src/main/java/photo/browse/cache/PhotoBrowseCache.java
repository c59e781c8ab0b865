package photo.browse.cache;

import io.reactivex.Observable;

import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;

import entity.BrowsePage;

/**
 * Records which photos were shown on which pages, so feeds can drop ones already seen. Results
 * reflect only entries in memory until observe emits true after load.
 */
public interface PhotoBrowseCache {
  /**
   * 加载缓存
   */
  void load();

  /**
   * 添加一条缓存记录
   *
   * @param page  页面
   * @param photo 作品
   */
  void addPage(@androidx.annotation.NonNull BrowsePage page, @androidx.annotation.NonNull QPhoto photo);

  /**
   * 判断作品的缓存记录是否存在且不包含任何给定页面
   *
   * @param photo        作品
   * @param browsePages 多个页面
   * @return 记录存在且不包含任何给定页面时为 true
   */
  boolean containsAllPages(QPhoto photo, List<BrowsePage> browsePages);

  /**
   * 移除缓存记录存在且不包含任何给定页面的作品
   *
   * @param items        作品列表
   * @param browsePages 多个页面
   */
  void removeContainedPages(List<QPhoto> items,
                            List<BrowsePage> browsePages);

  /**
   * 判断一个页面是否已经有一个作品的曝光命中
   *
   * @param photo        作品
   * @param browsePages 多个页面
   * @return 是否曝光过
   */
  boolean containsAnyPage(@androidx.annotation.NonNull QPhoto photo, List<BrowsePage> browsePages);

  //region containChecker
  /**
   * 移除曝光过的作品(通用)
   *
   * @param items 作品列表
   * @return 移除的作品
   */
  List<QPhoto> removeContained(List<QPhoto> items);

  /**
   * 移除多个页面中所有曾曝光过的作品
   *
   * @param items        作品列表
   * @param browsePages 多个页面
   * @return 移除的作品
   */
  List<QPhoto> removeWithPages(List<QPhoto> items,
                               List<BrowsePage> browsePages);

  /**
   * 判断某个图片是否已经满足指定曝光过
   *
   * @param photo 作品
   * @return 是否曝光过
   */
  boolean containsPhoto(@androidx.annotation.NonNull QPhoto photo);
  //endregion containChecker

  /**
   * 判断一个页面是否已经有一个作品的曝光命中
   *
   * @param photoId        作品
   * @param browsePages 多个页面
   * @return 是否曝光过
   */
  boolean containsAnyPageById(@androidx.annotation.NonNull String photoId, List<BrowsePage> browsePages);

  /**
   * 监听加载结果
   *
   * @return 可观察对象
   */
  Observable<Boolean> observe();
}
