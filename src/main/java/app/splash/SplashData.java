/*
 * Holds the data for one splash display: the required splash info, an optional feed, the source
 * tag, the URI and ad info, and whether the data came from cache.
 */
package app.splash;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.kuaishou.android.model.ads.SplashInfo;
import com.kwai.framework.model.feed.BaseFeed;

import splashad.SplashAdInfo;

public class SplashData {

  @NonNull
  public SplashInfo splashInfo;
  public BaseFeed feed;

  public String sourceTag;
  public Uri uri;
  public SplashAdInfo adInfo;
  public boolean isCached = false;

}
