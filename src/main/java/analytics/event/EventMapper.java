/*
 * Converts six kinds of analytics event protobuf messages (click, show, play, custom, page and
 * AFK) into ordered maps keyed by snake_case strings. mapperRegistry holds a lazily built
 * EventConverter. MapperRegistry.invoke builds it on first access by registering one nested
 * singleton mapper per event class with an EventConverterBuilder. Each mapper copies selected
 * message fields into a new LinkedHashMap and turns enum fields into their constant names; a null
 * string field makes Kotlin's null check throw. Every invoke first calls PatchProxy and returns
 * that result unchanged when it differs from the PatchProxyResult.class sentinel, so a mapping
 * body runs only when the sentinel comes back.
 */
package analytics.event;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.proto.AFKEvent;
import com.kwai.sdk.eve.proto.ClickEvent;
import com.kwai.sdk.eve.proto.CustomEvent;
import com.kwai.sdk.eve.proto.PageEvent;
import com.kwai.sdk.eve.proto.PlayEvent;
import com.kwai.sdk.eve.proto.ShowEvent;

import converter.EventConverter;
import converter.EventConverterBuilder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 用于将 PB对象转换为Map的工具类
 */

public final class EventMapper {
    /**
     * Shared instance of the outer class. The class holds no instance fields, so every conversion
     * goes through the static mapperRegistry rather than through this object.
     */
    public static final EventMapper instance = new EventMapper();
    /**
     * Kotlin's lazy, in its default synchronized mode, calls MapperRegistry.INSTANCE.invoke on the
     * first getValue and caches the built converter, so registration normally runs once per
     * process. If invoke throws, the next getValue retries. The field is a raw Lazy, so callers
     * must cast getValue() to EventConverter.
     */
    public static final Lazy mapperRegistry = LazyKt.lazy(MapperRegistry.INSTANCE);

    /**
     * Zero-argument function object whose only job is to build the converter. The nested mappers
     * below are the values it registers.
     */
    public static final class MapperRegistry extends Lambda<EventConverter> implements Function0<EventConverter> {
        /**
         * Stateless singleton handed to lazy above; because it carries no fields, sharing it
         * across threads needs no locking.
         */
        public static final MapperRegistry INSTANCE = new MapperRegistry();

        @Override
        public final EventConverter invoke() {
            // invoke takes no parameters, so null is passed as the argument array together with
            // this, the class and the key "1". Any result other than the PatchProxyResult.class
            // sentinel replaces the whole build below.
            Object apply = PatchProxy.apply(null, this, MapperRegistry.class, "1");
            // Each register call pairs a message class with the mapper singleton for that class,
            // and build() runs once after the last pair. Supporting a new event type takes a proto
            // import, a new mapper class and one more register call before build().
            return apply != PatchProxyResult.class
                    ? (EventConverter) apply
                    : (new EventConverterBuilder()).register(ClickEvent.class, ClickEventMapper.INSTANCE).register(ShowEvent.class, ShowEventMapper.INSTANCE).register(PlayEvent.class, PlayEventMapper.INSTANCE).register(CustomEvent.class, CustomEventMapper.INSTANCE).register(PageEvent.class, PageEventMapper.INSTANCE).register(AFKEvent.class, AfkEventMapper.INSTANCE).build();

        }

        /**
         * Arity 0 is passed to Lambda to match the Function0 interface; the mappers below pass 1
         * for Function1.
         */
        public MapperRegistry() {
            super(0);
        }

        /**
         * Maps an AFKEvent to seven keys: action, timestamp, duration, date, level, session_id and
         * page.
         */
        public static final class AfkEventMapper extends Lambda<Map<String, ? extends Object>> implements Function1<AFKEvent, Map<String, ? extends Object>> {
            public static final AfkEventMapper INSTANCE = new AfkEventMapper();

            @Override
            public final Map<String, Object> invoke(AFKEvent it) {
                // The PatchProxy check runs before the null check on the next step, so even a null
                // event reaches PatchProxy first, and a non-sentinel result is returned as the map
                // without any validation.
                Object apply = PatchProxy.applyOneRefs(it, this, AfkEventMapper.class, "1");
                if (apply != PatchProxyResult.class)
                    return (Map) apply;
                // Throws before any map is built if the event is null, so no half-filled map is
                // ever returned.
                Intrinsics.checkNotNullParameter(it, "it");
                // A new map per call, so callers own the result and may change it freely.
                // LinkedHashMap keeps insertion order, so iteration follows the put order below.
                Map<String, Object> result = new LinkedHashMap<String, Object>();
                // The enum is stored by constant name, a String, not by number. getAction() has no
                // null check before name(), so a null there fails with a NullPointerException.
                result.put("action", it.getAction().name());
                // Numeric values are copied unchanged with autoboxing. For example, timestamp 1000
                // and duration 30 appear as 1000 and 30 under "timestamp" and "duration"; nothing
                // is converted or derived.
                result.put("timestamp", it.getTimestamp());
                result.put("duration", it.getDuration());
                String date = it.getDate();
                // Throws with a message naming "it.date" if the getter returned null. The same
                // check before every string put means the map never holds a null value.
                Intrinsics.checkNotNullExpressionValue(date, "it.date");
                result.put("date", date);
                String level = it.getLevel();
                Intrinsics.checkNotNullExpressionValue(level, "it.level");
                result.put("level", level);
                String sessionId = it.getSessionId();
                Intrinsics.checkNotNullExpressionValue(sessionId, "it.sessionId");
                result.put("session_id", sessionId);
                String page = it.getPage();
                Intrinsics.checkNotNullExpressionValue(page, "it.page");
                result.put("page", page);
                return result;
            }

            /**
             * Arity 1 matches Function1, because the mapper takes the event as its single
             * argument.
             */
            public AfkEventMapper() {
                super(1);
            }
        }

        /**
         * Maps a PageEvent to 23 keys, the largest set here. It covers navigation context (refer,
         * last and entry pages), content context and location.
         */
        public static final class PageEventMapper extends Lambda<Map<String, ? extends Object>> implements Function1<PageEvent, Map<String, ? extends Object>> {
            public static final PageEventMapper INSTANCE = new PageEventMapper();

            @Override
            public final Map<String, Object> invoke(PageEvent it) {
                // The event is passed as the single reference argument, so a non-sentinel
                // PatchProxy result can depend on it; that result is cast to Map unchecked.
                Object apply = PatchProxy.applyOneRefs(it, this, PageEventMapper.class, "1");
                if (apply != PatchProxyResult.class) {
                    return (Map) apply;
                } else {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Raw construction cast to Map<String, Object>; the resulting LinkedHashMap
                    // still keeps key order.
                    Map<String, Object> result = (Map) (new LinkedHashMap());
                    // action and sub_action are both enums, so each is stored as its constant
                    // name; neither getter is null-checked before name().
                    result.put("action", it.getAction().name());
                    result.put("sub_action", it.getSubAction().name());
                    result.put("timestamp", it.getTimestamp());
                    String page = it.getPage();
                    Intrinsics.checkNotNullExpressionValue(page, "it.page");
                    result.put("page", page);
                    String identity = it.getIdentity();
                    Intrinsics.checkNotNullExpressionValue(identity, "it.identity");
                    result.put("identity", identity);
                    String referPage = it.getReferPage();
                    Intrinsics.checkNotNullExpressionValue(referPage, "it.referPage");
                    result.put("refer_page", referPage);
                    String lastPage = it.getLastPage();
                    Intrinsics.checkNotNullExpressionValue(lastPage, "it.lastPage");
                    result.put("last_page", lastPage);
                    String entryPageId = it.getEntryPageId();
                    Intrinsics.checkNotNullExpressionValue(entryPageId, "it.entryPageId");
                    result.put("entry_page_id", entryPageId);
                    String entryPageSource = it.getEntryPageSource();
                    Intrinsics.checkNotNullExpressionValue(entryPageSource, "it.entryPageSource");
                    result.put("entry_page_source", entryPageSource);
                    // foreground_time and page_show_seq are numeric and copied without null
                    // checks, because only String getters go through checkNotNullExpressionValue.
                    result.put("foreground_time", it.getForegroundTime());
                    result.put("page_show_seq", it.getPageShowSeq());
                    String sessionId = it.getSessionId();
                    Intrinsics.checkNotNullExpressionValue(sessionId, "it.sessionId");
                    result.put("session_id", sessionId);
                    String contentId = it.getContentId();
                    Intrinsics.checkNotNullExpressionValue(contentId, "it.contentId");
                    result.put("content_id", contentId);
                    // content_type is an enum stored by name, unlike content_id just above, which
                    // is a checked String.
                    result.put("content_type", it.getContentType().name());
                    String authorId = it.getAuthorId();
                    Intrinsics.checkNotNullExpressionValue(authorId, "it.authorId");
                    result.put("author_id", authorId);
                    String expTag = it.getExpTag();
                    Intrinsics.checkNotNullExpressionValue(expTag, "it.expTag");
                    result.put("exp_tag", expTag);
                    result.put("position", it.getPosition());
                    String llsid = it.getLlsid();
                    Intrinsics.checkNotNullExpressionValue(llsid, "it.llsid");
                    result.put("llsid", llsid);
                    result.put("latitude", it.getLatitude());
                    result.put("longitude", it.getLongitude());
                    String urlParamField1 = it.getUrlParamField1();
                    Intrinsics.checkNotNullExpressionValue(urlParamField1, "it.urlParamField1");
                    result.put("url_param_field1", urlParamField1);
                    String urlParamField2 = it.getUrlParamField2();
                    Intrinsics.checkNotNullExpressionValue(urlParamField2, "it.urlParamField2");
                    result.put("url_param_field2", urlParamField2);
                    String contentParamField1 = it.getContentParamField1();
                    Intrinsics.checkNotNullExpressionValue(contentParamField1, "it.contentParamField1");
                    result.put("content_param_field1", contentParamField1);
                    return result;
                }
            }

            public PageEventMapper() {
                super(1);
            }
        }

        /**
         * Maps a CustomEvent to five String keys and nothing else. Every value therefore passes a
         * null check and is stored as a non-null String.
         */
        public static final class CustomEventMapper extends Lambda<Map<String, ? extends Object>> implements Function1<CustomEvent, Map<String, ? extends Object>> {
            public static final CustomEventMapper INSTANCE = new CustomEventMapper();

            @Override
            public final Map<String, Object> invoke(CustomEvent it) {
                Object apply = PatchProxy.applyOneRefs(it, this, CustomEventMapper.class, "1");
                if (apply != PatchProxyResult.class) {
                    return (Map) apply;
                } else {
                    Intrinsics.checkNotNullParameter(it, "it");
                    Map<String, Object> result = (Map) (new LinkedHashMap());
                    String customKey = it.getCustomKey();
                    Intrinsics.checkNotNullExpressionValue(customKey, "it.customKey");
                    // The event's own key and value are stored under the fixed keys "custom_key"
                    // and "custom_value", not as a key-value pair. An event with key "k" and value
                    // "v" gives {"custom_key": "k", "custom_value": "v", ...}, not {"k": "v"}.
                    result.put("custom_key", customKey);
                    String customValue = it.getCustomValue();
                    Intrinsics.checkNotNullExpressionValue(customValue, "it.customValue");
                    result.put("custom_value", customValue);
                    String page = it.getPage();
                    Intrinsics.checkNotNullExpressionValue(page, "it.page");
                    result.put("page", page);
                    String referPage = it.getReferPage();
                    Intrinsics.checkNotNullExpressionValue(referPage, "it.referPage");
                    result.put("refer_page", referPage);
                    String taskId = it.getTaskId();
                    Intrinsics.checkNotNullExpressionValue(taskId, "it.taskId");
                    result.put("task_id", taskId);
                    return result;
                }
            }

            public CustomEventMapper() {
                super(1);
            }
        }

        /**
         * Maps a PlayEvent to 35 keys: content identity, durations in milliseconds, interaction
         * counters and statuses, and playback quality fields.
         */
        public static final class PlayEventMapper extends Lambda<Map<String, ? extends Object>> implements Function1<PlayEvent, Map<String, ? extends Object>> {
            public static final PlayEventMapper INSTANCE = new PlayEventMapper();

            @Override
            public final Map<String, Object> invoke(PlayEvent it) {
                Object apply = PatchProxy.applyOneRefs(it, this, PlayEventMapper.class, "1");
                if (apply != PatchProxyResult.class) {
                    return (Map) apply;
                } else {
                    // Throws before the map is built if the event is null, so an empty map is
                    // never produced.
                    Intrinsics.checkNotNullParameter(it, "it");
                    Map<String, Object> result = (Map) (new LinkedHashMap());
                    String contentId = it.getContentId();
                    Intrinsics.checkNotNullExpressionValue(contentId, "it.contentId");
                    result.put("content_id", contentId);
                    result.put("content_type", it.getContentType().name());
                    result.put("timestamp", it.getTimestamp());
                    String authorId = it.getAuthorId();
                    Intrinsics.checkNotNullExpressionValue(authorId, "it.authorId");
                    result.put("author_id", authorId);
                    String expTag = it.getExpTag();
                    Intrinsics.checkNotNullExpressionValue(expTag, "it.expTag");
                    result.put("exp_tag", expTag);
                    String page = it.getPage();
                    Intrinsics.checkNotNullExpressionValue(page, "it.page");
                    result.put("page", page);
                    String referPage = it.getReferPage();
                    Intrinsics.checkNotNullExpressionValue(referPage, "it.referPage");
                    result.put("refer_page", referPage);
                    // The four duration fields are copied as they are. played_duration_ms is not
                    // compared with or capped by total_duration_ms here, so any ratio must be
                    // computed by the consumer of the map.
                    result.put("total_duration_ms", it.getTotalDurationMs());
                    result.put("played_duration_ms", it.getPlayedDurationMs());
                    result.put("prepare_duration_ms", it.getPrepareDurationMs());
                    result.put("comment_stay_duration_ms", it.getCommentStayDurationMs());
                    result.put("enter_profile_count", it.getEnterProfileCount());
                    result.put("click_pause_count", it.getClickPauseCount());
                    // The status getters from here through download_status are stored without
                    // name(), so each keeps the getter's own value type. live_watch_status below
                    // is the exception: it is an enum and is stored by constant name.
                    result.put("like_status", it.getLikeStatus());
                    result.put("follow_status", it.getFollowStatus());
                    result.put("hudong_status", it.getHudongStatus());
                    result.put("hate_status", it.getHateStatus());
                    result.put("landscape_status", it.getLandscapeStatus());
                    result.put("forward_status", it.getForwardStatus());
                    result.put("fav_status", it.getFavStatus());
                    result.put("download_status", it.getDownloadStatus());
                    // This is the only enum status in this mapper, so it becomes a String while
                    // the other statuses do not.
                    result.put("live_watch_status", it.getLiveWatchStatus().name());
                    String topPage = it.getTopPage();
                    Intrinsics.checkNotNullExpressionValue(topPage, "it.topPage");
                    result.put("top_page", topPage);
                    String photoRecoSource = it.getPhotoRecoSource();
                    Intrinsics.checkNotNullExpressionValue(photoRecoSource, "it.photoRecoSource");
                    result.put("photo_reco_source", photoRecoSource);
                    result.put("enter_side_slide_status", it.getEnterSideSlideStatus());
                    result.put("comment_status", it.getCommentStatus());
                    String llsid = it.getLlsid();
                    Intrinsics.checkNotNullExpressionValue(llsid, "it.llsid");
                    result.put("llsid", llsid);
                    String sessionId = it.getSessionId();
                    Intrinsics.checkNotNullExpressionValue(sessionId, "it.sessionId");
                    result.put("session_id", sessionId);
                    // Buffering and stall metrics are stored unchanged next to the durations
                    // above; no per-second or per-play rate is derived.
                    result.put("buffer_duration", it.getBufferDuration());
                    result.put("stalled_count", it.getStalledCount());
                    result.put("play_sound_volume", it.getPlaySoundVolume());
                    // image_type is an enum stored by constant name, the same as in the show and
                    // click mappers.
                    result.put("image_type", it.getImageType().name());
                    result.put("latitude", it.getLatitude());
                    result.put("longitude", it.getLongitude());
                    // afk_played_duration_ms is kept as a separate key from played_duration_ms;
                    // the two are not added together or subtracted here.
                    result.put("afk_played_duration_ms", it.getAfkPlayedDurationMs());
                    return result;
                }
            }

            public PlayEventMapper() {
                super(1);
            }
        }

        /**
         * Maps a ShowEvent to 20 keys. It records an entry and exit time instead of the single
         * timestamp that the click and play mappers use.
         */
        public static final class ShowEventMapper extends Lambda<Map<String, ? extends Object>> implements Function1<ShowEvent, Map<String, ? extends Object>> {
            public static final ShowEventMapper INSTANCE = new ShowEventMapper();

            @Override
            public final Map<String, Object> invoke(ShowEvent it) {
                Object apply = PatchProxy.applyOneRefs(it, this, ShowEventMapper.class, "1");
                if (apply != PatchProxyResult.class) {
                    return (Map) apply;
                }
                // Null check on the event itself; it runs only after PatchProxy has declined with
                // the sentinel.
                Intrinsics.checkNotNullParameter(it, "it");
                Map<String, Object> result = new LinkedHashMap<String, Object>();
                String contentId = it.getContentId();
                Intrinsics.checkNotNullExpressionValue(contentId, "it.contentId");
                result.put("content_id", contentId);
                result.put("content_type", it.getContentType().name());
                // Both timestamps are stored separately and no stay time is derived. With enter
                // 1000 and leave 4000, the map holds 1000 and 4000, not 3000.
                result.put("enter_timestamp", it.getEnterTimestamp());
                result.put("leave_timestamp", it.getLeaveTimestamp());
                String authorId = it.getAuthorId();
                Intrinsics.checkNotNullExpressionValue(authorId, "it.authorId");
                result.put("author_id", authorId);
                String expTag = it.getExpTag();
                Intrinsics.checkNotNullExpressionValue(expTag, "it.expTag");
                result.put("exp_tag", expTag);
                // type is an enum stored by constant name under "type", the same key and form that
                // ClickEventMapper uses.
                result.put("type", it.getType().name());
                result.put("position", it.getPosition());
                String page = it.getPage();
                Intrinsics.checkNotNullExpressionValue(page, "it.page");
                result.put("page", page);
                String referPage = it.getReferPage();
                Intrinsics.checkNotNullExpressionValue(referPage, "it.referPage");
                result.put("refer_page", referPage);
                // show_count and click_count are copied as they are; no click-through ratio is
                // computed from them.
                result.put("show_count", it.getShowCount());
                result.put("click_count", it.getClickCount());
                String llsid = it.getLlsid();
                Intrinsics.checkNotNullExpressionValue(llsid, "it.llsid");
                result.put("llsid", llsid);
                String sessionId = it.getSessionId();
                Intrinsics.checkNotNullExpressionValue(sessionId, "it.sessionId");
                result.put("session_id", sessionId);
                result.put("image_type", it.getImageType().name());
                result.put("latitude", it.getLatitude());
                result.put("longitude", it.getLongitude());
                return result;
            }

            public ShowEventMapper() {
                super(1);
            }
        }

        /**
         * Maps a ClickEvent to 23 keys. It carries element-level fields (element_id and
         * element_param_field1) that the other mappers lack.
         */
        public static final class ClickEventMapper extends Lambda<Map<String, ? extends Object>> implements Function1<ClickEvent, Map<String, ? extends Object>> {
            public static final ClickEventMapper INSTANCE = new ClickEventMapper();

            @Override
            public final Map<String, Object> invoke(ClickEvent it) {
                // A non-sentinel PatchProxy result is returned before the null check, so this path
                // also accepts a null event.
                Object apply = PatchProxy.applyOneRefs(it, this, ClickEventMapper.class, "1");
                if (apply != PatchProxyResult.class) {
                    return (Map) apply;
                } else {
                    Intrinsics.checkNotNullParameter(it, "it");
                    Map<String, Object> result = (Map) (new LinkedHashMap());
                    String contentId = it.getContentId();
                    Intrinsics.checkNotNullExpressionValue(contentId, "it.contentId");
                    result.put("content_id", contentId);
                    result.put("content_type", it.getContentType().name());
                    result.put("timestamp", it.getTimestamp());
                    String authorId = it.getAuthorId();
                    Intrinsics.checkNotNullExpressionValue(authorId, "it.authorId");
                    result.put("author_id", authorId);
                    String expTag = it.getExpTag();
                    Intrinsics.checkNotNullExpressionValue(expTag, "it.expTag");
                    result.put("exp_tag", expTag);
                    result.put("type", it.getType().name());
                    // Here action is a String with a null check. In the AFK and page mappers it is
                    // an enum stored by name, so all three mappers put a String under "action".
                    String action = it.getAction();
                    Intrinsics.checkNotNullExpressionValue(action, "it.action");
                    result.put("action", action);
                    result.put("position", it.getPosition());
                    String page = it.getPage();
                    Intrinsics.checkNotNullExpressionValue(page, "it.page");
                    result.put("page", page);
                    String referPage = it.getReferPage();
                    Intrinsics.checkNotNullExpressionValue(referPage, "it.referPage");
                    result.put("refer_page", referPage);
                    String elementId = it.getElementId();
                    Intrinsics.checkNotNullExpressionValue(elementId, "it.elementId");
                    result.put("element_id", elementId);
                    String llsid = it.getLlsid();
                    Intrinsics.checkNotNullExpressionValue(llsid, "it.llsid");
                    result.put("llsid", llsid);
                    String sessionId = it.getSessionId();
                    Intrinsics.checkNotNullExpressionValue(sessionId, "it.sessionId");
                    result.put("session_id", sessionId);
                    // image_type is an enum converted by name(), with no null check on the getter.
                    result.put("image_type", it.getImageType().name());
                    result.put("latitude", it.getLatitude());
                    result.put("longitude", it.getLongitude());
                    // The URL and parameter string fields are copied verbatim without parsing, so
                    // their content reaches the map unchanged.
                    String urlParamField1 = it.getUrlParamField1();
                    Intrinsics.checkNotNullExpressionValue(urlParamField1, "it.urlParamField1");
                    result.put("url_param_field1", urlParamField1);
                    String urlParamField2 = it.getUrlParamField2();
                    Intrinsics.checkNotNullExpressionValue(urlParamField2, "it.urlParamField2");
                    result.put("url_param_field2", urlParamField2);
                    String elementParamField1 = it.getElementParamField1();
                    Intrinsics.checkNotNullExpressionValue(elementParamField1, "it.elementParamField1");
                    result.put("element_param_field1", elementParamField1);
                    String contentParamField1 = it.getContentParamField1();
                    Intrinsics.checkNotNullExpressionValue(contentParamField1, "it.contentParamField1");
                    result.put("content_param_field1", contentParamField1);
                    return result;
                }
            }

            /**
             * Arity 1, matching Function1<ClickEvent, Map>, like the other five mappers' arity of
             * 0 or 1 for their interfaces.
             */
            public ClickEventMapper() {
                super(1);
            }
        }

    }
}
