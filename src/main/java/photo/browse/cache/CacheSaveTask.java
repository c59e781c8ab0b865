/*
 * Writes the owner's current cache through saveCache when the handler runs it after addPage.
 */
package photo.browse.cache;

/**
 * 缓存保存任务
 */
public final class CacheSaveTask implements Runnable {

  public final BasePhotoBrowseCache owner;

  public CacheSaveTask(BasePhotoBrowseCache owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    final BasePhotoBrowseCache owner = this.owner;
    owner.saveCache(owner.cache);
  }
}
