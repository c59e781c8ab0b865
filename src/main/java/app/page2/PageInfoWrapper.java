/*
 * Page-info adapter over a Listener. Most page and content lookups forward to the wrapped
 * listener. The page key, tag, id, index, status, activity, loggability, content wrapper and
 * experiment tags are obtained from ErrorLogger helpers that are passed this wrapper. The page
 * name is derived from the page number, and page source and subtype are fixed at 0. Most methods
 * first let their PatchProxy call supply the value.
 */
package app.page2;

import android.app.Activity;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.content.packages.nano.ClientContentWrapper;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;
import marker.MapMarker;
import metrics.ErrorLogger;
import app.metrics2.Listener;
import misc.PageInfo;

public final class PageInfoWrapper implements PageInfo, Listener {
  /**
   * Must be non-null whenever a forwarding method runs, or that method throws
   * NullPointerException. The constructor checks this only at creation.
   */
  public Listener inner;

  @Override
  public ClientEvent.ExpTagTrans getExpTagTrans() {
    // ErrorLogger computes the value from this wrapper, so any value it reads from the wrapper
    // comes through the methods below.
    return ErrorLogger.getExpTagTrans(this);
  }

  @Override
  public int getCategory() {
    Object apply = PatchProxy.apply(null, this, PageInfoWrapper.class, "5");
    // A PatchProxy result is unboxed through Number, so any numeric box type is accepted.
    return apply != PatchProxyResult.class
        ? ((Number) apply).intValue()
        : this.inner.getCategory();
  }

  @Override
  public int getPageSource() {
    // Always 0. Page source is not taken from the wrapped listener.
    return 0;
  }

  @Override
  public String getPagePath() {
    Object apply = PatchProxy.apply(null, this, PageInfoWrapper.class, "1");
    return apply != PatchProxyResult.class
        ? (String) apply
        : this.inner.getPagePath();
  }

  @Override
  public String getPageTag() {
    return ErrorLogger.getPageTag(this);
  }

  @Override
  public ClientContent.ContentPackage getContentPackage() {
    Object apply = PatchProxy.apply(null, this, PageInfoWrapper.class, "2");
    return apply != PatchProxyResult.class
        ? (ClientContent.ContentPackage) apply
        : this.inner.getContentPackage();
  }

  @Override
  public ClientContent.ContentPackage getExtraContentPackage() {
    Object apply = PatchProxy.apply(null, this, PageInfoWrapper.class, "4");
    return apply != PatchProxyResult.class
        ? (ClientContent.ContentPackage) apply
        : this.inner.getExtraContentPackage();
  }

  @Override
  public int getPage() {
    Object apply = PatchProxy.apply(null, this, PageInfoWrapper.class, "6");
    return apply != PatchProxyResult.class
        ? ((Number) apply).intValue()
        : this.inner.getPage();
  }

  @Override
  public String getPageParams() {
    Object apply = PatchProxy.apply(null, this, PageInfoWrapper.class, "8");
    return apply != PatchProxyResult.class
        ? (String) apply
        : this.inner.getPageParams();
  }

  @Override
  public boolean isLoggable() {
    return ErrorLogger.isLoggable(this);
  }

  @Override
  public ClientContentWrapper.ContentWrapper getContentWrapper() {
    return ErrorLogger.getContentWrapper(this);
  }

  @Override
  public ClientEvent.ElementPackage getElementPackage() {
    Object apply = PatchProxy.apply(null, this, PageInfoWrapper.class, "3");
    return apply != PatchProxyResult.class
        ? (ClientEvent.ElementPackage) apply
        : this.inner.getElementPackage();
  }

  @Override
  public ClientEvent.ExpTagTrans getServerExpTagTrans() {
    return ErrorLogger.getServerExpTagTrans(this);
  }

  @Override
  public Activity getPageActivity() {
    return ErrorLogger.getPageActivity(this);
  }

  @Override
  public String getPageKey() {
    return ErrorLogger.getPageKey(this);
  }

  @Override
  public String getPageName() {
    Object apply = PatchProxy.apply(null, this, PageInfoWrapper.class, "7");
    if (apply != PatchProxyResult.class) {
      return (String) apply;
    }
    int page = this.inner.getPage();
    // Page 0 gives an empty name and skips MapMarker. Any other number, for example 7, returns
    // MapMarker.getPageName(7).
    return page != 0 ? MapMarker.getPageName(page) : "";
  }

  @Override
  public int getPageSubType() {
    Object apply = PatchProxy.apply(null, this, PageInfoWrapper.class, "9");
    // Without a PatchProxy result the subtype is always 0, and the wrapped listener is not
    // consulted.
    return apply != PatchProxyResult.class ? ((Number) apply).intValue() : 0;
  }

  @Override
  public int getPageStatus() {
    return ErrorLogger.getPageStatus(this);
  }

  @Override
  public String getPageId() {
    return ErrorLogger.getPageId(this);
  }

  @Override
  public int getPageIndex() {
    return ErrorLogger.getPageIndex(this);
  }

  public PageInfoWrapper(Listener listener) {
    // A null listener throws NullPointerException at construction, and the message names the
    // parameter "inner".
    Intrinsics.checkNotNullParameter(listener, "inner");
    this.inner = listener;
  }
}
