package app.evmero.report;

import com.kwai.evmero.page.PageRecord;

/**
 * Receives page transitions so they can be reported. The hash codes identify the current page and
 * the previous one, and cacheable allows the event to be held back for later sending.
 */
public interface PageEventCallback {

    /**
     * 上报回调
     *
     * @param pageRecord      上次页面
     * @param eventType       事件类型
     * @param duration        页面耗时
     * @param needReport      是否需要上报
     */
    void onPageEvent(final PageRecord pageRecord,
                     final int eventType, final int currentHashCode,
                     final Integer lastHashCode, final Integer bindLastH5Page,
                     final Long duration, final boolean needReport, boolean cacheable);
}
