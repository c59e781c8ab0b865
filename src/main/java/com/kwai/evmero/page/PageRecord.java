/*
 * Tracks one page visit. The constructor copies name, identity, event id, params, details, the two
 * type codes and a CommonParams snapshot from a Page, links the referring record, and stamps a
 * random UUID and a creation time. onEnter and onLeave then record timestamps, from which the
 * first-entry creation cost and the stay length are derived, while update refreshes params,
 * details and action type from a newer Page. Every time field uses -1 for not yet set, and callers
 * should pass timestamps from the same clock as mCreatedTime.
 */
package com.kwai.evmero.page;

import android.os.SystemClock;

import androidx.annotation.Keep;

import app.evmero.config.CommonParams;
import app.evmero.config.Page;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import e81.ActivityPageRecord;
import e81.Element;

import java.util.UUID;

@Keep
public class PageRecord {

  public final String name;
  public final String identity;
  public final String eventId;
  public final PageRecord referPage;

  public final UUID uuid;

  // details string
  public String mDetails;

  /**
   * -1 means unset; hasEnteredOnce and hasEnteredOrResumed rely on real timestamps being positive.
   */
  public long mEnterTime = -1;
  public long mCreatedTime = -1;
  /**
   * Stays -1 until the first onEnter, which is how onEnter tells a first entry from a re-entry.
   */
  public long mCreatePageCost = -1;
  public long mLeaveTime = -1;

  // params string
  public String mParams;
  public Element mElement;

  public int mPageType;
  public int mActionType;
  public ActivityPageRecord mActivityPageRecord;
  public CommonParams mCommonParams;

  public boolean hasEnteredOnce() {
    return mEnterTime > 0;
  }

  /**
   * True between an entry and the next leave; onEnter resets mLeaveTime on re-entry, so this
   * becomes true again.
   */
  public boolean hasEnteredOrResumed() {
    return mEnterTime > 0 && mLeaveTime < 0;
  }

  /**
   * Compares against the latest entry, so after a re-entry it stays false until onLeave supplies a
   * later time.
   */
  public boolean isLeaved() {
    return mLeaveTime > mEnterTime;
  }

  public String getDetails() {
    return mDetails;
  }

  public String getParams() {
    return mParams;
  }

  public Element getElement() {
    return mElement;
  }

  public int getPageType() {
    return mPageType;
  }

  public int getActionType() {
    return mActionType;
  }

  public CommonParams getCommonParams() {
    return mCommonParams;
  }

  /**
   * Meaningful only after onLeave. While the user is still on the page, mLeaveTime is -1, so an
   * entry at 5000 yields -5001.
   */
  public long getStayLength() {
    return mLeaveTime - mEnterTime;
  }

  public long getCreatePageCost() {
    return mCreatePageCost;
  }

  public PageRecord(ActivityPageRecord pageRecord, Page page,
                    PageRecord referPage, Long createdTime) {
    this.name = page.getName();
    this.identity = page.getIdentity();
    this.eventId = page.getEventId();

    this.referPage = referPage;
    this.uuid = UUID.randomUUID();

    // A null createdTime falls back to the elapsed-realtime clock read at construction.
    this.mCreatedTime =
        createdTime != null ? createdTime : SystemClock.elapsedRealtime();
    mActivityPageRecord = pageRecord;

    mParams = page.getParams();
    mDetails = page.getDetails();
    mPageType = page.getPageType();
    mActionType = page.getActionType();
    // This snapshot is built only once; update does not rebuild it from later Page values.
    mCommonParams =
        CommonParams.builder()
            .setPageId(page.getPageParams().getPageId())
            .setPageUrl(page.getPageParams().getPageUrl())
            .setRefer(page.getPageParams().getRefer())
            .setSource(page.getPageParams().getSource())
            .setPageType(page.getPageParams().getPageType())
            .build();
  }

  public void update(Page page) {
    if (PatchProxy.applyVoidOneRefs(page, this, PageRecord.class, "1")) {
      return;
    }
    // Null params or details keep the old values, but the action type is overwritten on every
    // call.
    if (page.getParams() != null) {
      mParams = page.getParams();
    }

    if (page.getDetails() != null) {
      mDetails = page.getDetails();
    }

    mActionType = page.getActionType();
  }

  public void onEnter(long timestamp) {
    mEnterTime = timestamp;
    // For example, a record created at 1000 and first entered at 1300 gets a cost of 300. A later
    // onEnter(5000) keeps that cost and resets mLeaveTime to -1.
    if (mCreatePageCost < 0) {
      mCreatePageCost = mEnterTime - mCreatedTime;
    } else { // entered again: clear the previous leave time
      mLeaveTime = -1;
    }
  }

  public void onLeave(long timestamp) {
    mLeaveTime = timestamp;
  }

  public void setElement(Element element) {
    mElement = element;
  }

  @Override
  public String toString() {
    // A non-marker result from PatchProxy replaces the built string.
    Object result = PatchProxy.apply(null, this, PageRecord.class, "2");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    return "PageRecord{" +
        "uuid=" + uuid +
        ", name='" + name + '\'' +
        ", identity='" + identity + '\'' +
        ", referPage=" + referPage +
        ", mDetails='" + mDetails + '\'' +
        ", mEnterTime=" + mEnterTime +
        ", mCreatedTime=" + mCreatedTime +
        ", mCreatePageCost=" + mCreatePageCost +
        ", mLeaveTime=" + mLeaveTime +
        ", stayLength : " + getStayLength() +
        ", mParams='" + mParams + '\'' +
        ", mElement=" + mElement +
        ", mPageType=" + mPageType +
        ", mActionType=" + mActionType +
        ", mCommonParams=" + mCommonParams +
        '}';
  }
}
