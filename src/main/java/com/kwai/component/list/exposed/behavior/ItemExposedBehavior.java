/*
 * Carries item-exposure events on a PublishSubject, so a subscriber sees only the events emitted
 * after it subscribes; the predicate classes beside it split this stream by event kind.
 */
package com.kwai.component.list.exposed.behavior;

import io.reactivex.subjects.PublishSubject;

public class ItemExposedBehavior {
    public enum Event {
        /**
         * 收集信息
         */
        COLLECT,
        /**
         * 收集item信息的同时，重置记录
         */
        COLLECT_RESET_INDEX_RECORD,
        /**
         * item 上报
         */
        REPORT,
        /**
         * item 滚动上报
         */
        SCROLLED_REPORT,
        /**
         * 首次曝光
         */
        FIRST_SHOWN,
    }

    public final PublishSubject<Event> eventSubject = PublishSubject.create();
}
