/*
 * Gathers a snapshot of client context into a "context" log event whose data list holds typed
 * items, each tagged by its subtype string. The static create() builds four items in fixed order
 * (network, visitor, app and stick), reading network type, session id, product key, child-lock
 * state, login state, clocks and launch links at call time. Each item captures its values in its
 * constructor, so the event reflects the moment create() runs.
 */
package app.event2;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Pair;
import kotlin.Unit;

import app.session.SessionManager;
import appenv.AppEnv;

import a01.Clock;

import ja0.ChildLockUtils;

import kotlin.collections.MapsKt;

import com.velbeno.utility.NetworkUtilsCached;

import rv0.LogEvent;

import tv0.LaunchTracker;

import xv0.StickManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ContextEvent extends LogEvent {
    public ContextEvent(List<? extends Companion.ContextItem> data) {
        super("context");
        Intrinsics.checkNotNullParameter(data, "data");
        // The list is kept by reference as given; the cast only narrows the wildcard type, so
        // items added to it later are still serialized.
        this.data = (List<Companion.ContextItem>) data;
    }

    @com.google.gson.annotations.SerializedName("data")
    public final List<Companion.ContextItem> data;
    public static final Companion COMPANION = new Companion(null);


    public static final class Companion {
        /**
         * Base of every context entry; the subtype string is serialized next to each subclass's
         * own fields and tells the kinds apart in the data list.
         */
        public abstract static class ContextItem {
            public ContextItem(String subtype) {
                Intrinsics.checkNotNullParameter(subtype, "subtype");
                this.subtype = subtype;
            }

            @com.google.gson.annotations.SerializedName("subtype")
            public final String subtype;
        }

        public static final class NetworkItem extends ContextItem {
            public NetworkItem(String status) {
                super("network");
                Intrinsics.checkNotNullParameter(status, "status");
                this.status = status;
            }

            @com.google.gson.annotations.SerializedName("status")
            public final String status;
        }

        public static final class VisitorItem extends ContextItem {
            public VisitorItem(String visitorMode) {
                super("visitor");
                Intrinsics.checkNotNullParameter(visitorMode, "visitorMode");
                this.visitorMode = visitorMode;
            }

            @com.google.gson.annotations.SerializedName("visitor_mode")
            public final String visitorMode;
        }


        @kotlin.jvm.JvmStatic
        public final ContextEvent create() {
            // When the patch hook returns anything other than the PatchProxyResult.class marker,
            // that object is returned as the whole event and nothing below runs.
            Object apply = PatchProxy.apply(null, this, Companion.class, "1");
            if (apply != PatchProxyResult.class) {
                return (ContextEvent) apply;
            }
            // A second hook can supply the item list instead; it is then wrapped in a new event
            // without collecting any context.
            Object applyList = PatchProxy.apply(null, this, Companion.class, "2");
            ArrayList arrayList;
            if (applyList != PatchProxyResult.class) {
                arrayList = (ArrayList) applyList;
            } else {
                arrayList = new ArrayList();
                String networkType = NetworkUtilsCached.getActiveNetworkTypeName();
                // Throws if the network type name is null, so the network item always carries a
                // non-null status.
                Intrinsics.checkNotNullExpressionValue(networkType, "NetworkUtils.getActiveNetworkTypeName(AppEnv.APP)");
                arrayList.add(new NetworkItem(networkType));

                String sessionId = SessionManager.getSessionId();
                // The visitor item's visitor_mode field is filled with the current session id;
                // VisitorItem rejects null, so a null session id makes create() throw.
                arrayList.add(new VisitorItem(sessionId));

                String kpn = AppEnv.KPN;
                Intrinsics.checkNotNullExpressionValue(kpn, "KPN");
                // Product key and child-lock flag go into the app item, which also reads login
                // state and clocks in its own constructor.
                arrayList.add(new AppItem(kpn, ChildLockUtils.isEnabled()));

                arrayList.add(new StickItem());
            }
            return new ContextEvent(arrayList);
        }


        public static final class AppItem extends ContextItem {

            public AppItem() {
                this("KUAISHOU", false);
            }

            public AppItem(String product, boolean childLock) {
                super("app");
                Intrinsics.checkNotNullParameter(product, "product");
                this.kpn = product;
                // Booleans are stored as 0 or 1, e.g. child lock on and logged in give child_lock
                // 1 and is_login 1.
                this.childLock = childLock ? 1 : 0;
                this.isLogin = QCurrentUser.ME.isLogined() ? 1 : 0;
                // client_time is local wall-clock milliseconds while server_time comes from Clock,
                // so both describe the same instant; app_start_time is read from LaunchTracker's
                // static field.
                this.clientTime = System.currentTimeMillis();
                this.serverTime = Clock.getServerTime();
                Objects.requireNonNull(LaunchTracker.COMPANION);
                this.appStartTime = LaunchTracker.appStartTime;
            }

            @com.google.gson.annotations.SerializedName("kpn")
            public final String kpn;

            @com.google.gson.annotations.SerializedName("client_time")
            public final long clientTime;

            @com.google.gson.annotations.SerializedName("server_time")
            public final long serverTime;

            @com.google.gson.annotations.SerializedName("app_start_time")
            public final long appStartTime;

            @com.google.gson.annotations.SerializedName("child_lock")
            public final int childLock;

            @com.google.gson.annotations.SerializedName("is_login")
            public final int isLogin;
        }

        public static final class StickItem extends ContextItem {
            public StickItem() {
                super("stick");
                // Copies each launch link entry as its key mapped to the first element of its
                // pair, e.g. "a" -> ("x", "y") becomes "a" -> "x"; LinkedHashMap keeps the source
                // iteration order in event_map.
                Map<String, String> hashMap = new LinkedHashMap<>();
                Objects.requireNonNull(StickManager.COMPANION);
                Map<String, Pair<String, String>> map = StickManager.LAUNCH_LINK_MAP;
                // Presized from the source size through mapCapacity so the copy does not rehash.
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
                for (Map.Entry<String, Pair<String, String>> entry :
                        map.entrySet()) {
                    linkedHashMap.put(entry.getKey(), entry.getValue().getFirst());
                }
                hashMap.putAll(linkedHashMap);
                Unit unit = Unit.INSTANCE;
                this.eventMap = hashMap;
            }

            @com.google.gson.annotations.SerializedName("event_map")
            public final Map<String, String> eventMap;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
