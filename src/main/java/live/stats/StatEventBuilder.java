/*
 * Holds the fields of one stat event behind chainable setters; sendLog passes only urlPackage to
 * EventReporter.reportUrlPackage unless a PatchProxy replacement takes over.
 */
package live.stats;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.metrics2.EventReporter;

import util.StringUtils;

public class StatEventBuilder {
  public int playType = 0;
  public long elapsedTime;
  public String category;
  public String referer;
  public int eventCode;
  public int resultCode;
  public String groupId;
  public String pageName;
  public String originUrl;
  public String tag;
  public boolean normalPlayFlag;
  public boolean autoPlayFlag;
  public int eventLevel;
  public int requestType;
  public long startTime;

  /**
   * transient keeps the package out of Java serialization of this object.
   */
  public transient ClientEvent.UrlPackage urlPackage;

  public void sendLog() {
    if (PatchProxy.applyVoid(null, this, StatEventBuilder.class, "4")) {
      return;
    }
    EventReporter.reportUrlPackage(urlPackage);
  }

  /**
   * Returns "" when StringUtils.isEmpty reports the argument empty, and the argument otherwise; a
   * PatchProxy result takes precedence over both.
   */
  public final String nonBlankOrEmpty(String value) {
    Object result = PatchProxy.applyOneRefs(value, this, StatEventBuilder.class, "3");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    if (StringUtils.isEmpty(value)) {
      value = "";
    }
    return value;
  }

  public StatEventBuilder setAutoPlayFlag(boolean autoPlayFlag) {
    this.autoPlayFlag = autoPlayFlag;
    return this;
  }

  public StatEventBuilder setNormalPlayFlag(boolean normalPlayFlag) {
    this.normalPlayFlag = normalPlayFlag;
    return this;
  }

  public void setPlayType(int playType) {
    this.playType = playType;
  }

  /**
   * Stores the argument in category; groupId is left unchanged.
   */
  public StatEventBuilder setGroupId(String category) {
    this.category = category;
    return this;
  }

  /**
   * Stores the argument in originUrl; category is not touched here.
   */
  public StatEventBuilder setCategory(String originUrl) {
    this.originUrl = originUrl;
    return this;
  }

  public StatEventBuilder setReferer(String referer) {
    this.referer = referer;
    return this;
  }

}
