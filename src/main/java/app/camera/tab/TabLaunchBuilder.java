/*
 * Mutable set of tab launch options with public fields. Each of the four setters assigns one field
 * and returns this, so calls chain, for example new
 * TabLaunchBuilder().setShowTips(true).setFromCache(false). Fields that have no setter are
 * assigned directly.
 */
package app.camera.tab;

import android.os.Bundle;

import com.velbeno.gifshow.entity.QPreInfo;

import activityresult.ActivityResultListener;
import camerapage.PageInfo;
import pageparams.PageParams;

public class TabLaunchBuilder {
  public QPreInfo preInfo;
  public String source;
  public boolean fromCache;
  public boolean showTips;
  public boolean isSingleTab;
  public boolean forceRefresh;
  public boolean hideTab;
  public ActivityResultListener listener;
  public PageParams pageParams;
  public Bundle extras;
  public PageInfo pageInfo;
  public boolean needLogin;

  public TabLaunchBuilder setListener(ActivityResultListener listener) {
    this.listener = listener;
    return this;
  }

  public TabLaunchBuilder setShowTips(boolean show) {
    this.showTips = show;
    return this;
  }

  public TabLaunchBuilder setExtras(Bundle extras) {
    this.extras = extras;
    return this;
  }

  public TabLaunchBuilder setFromCache(boolean fromCache) {
    this.fromCache = fromCache;
    return this;
  }
}
