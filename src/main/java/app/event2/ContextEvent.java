package app.event2;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import jf3.k0_2;
import jf3.w_2;

import me3.e0_2;
import me3.s1_2;

import app.session.SessionManager;
import nt0.AppEnv;

import a01.Clock;

import ja0.ChildLockUtils;

import pe3.a1_2;

import qc3.DeviceUtils;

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
        // Rejects a null list; the list is stored by reference, so later changes to it show in the
        // event.
        k0_2.p(data, "data");
        this.data = (List<Companion.ContextItem>) data;
    }

    @xe.c_2("data")
    public final List<Companion.ContextItem> data;
    /**
     * Shared instance used to call create().
     */
    public static final Companion COMPANION = new Companion(null);


    public static final class Companion {
        public abstract static class ContextItem {
            public ContextItem(String subtype) {
                k0_2.p(subtype, "subtype");
                this.subtype = subtype;
            }

            @xe.c_2("subtype")
            public final String subtype;
        }

        public static final class NetworkItem extends ContextItem {
            public NetworkItem(String status) {
                super("network");
                k0_2.p(status, "status");
                this.status = status;
            }

            @xe.c_2("status")
            public final String status;
        }

        public static final class VisitorItem extends ContextItem {
            public VisitorItem(String visitorMode) {
                super("visitor");
                k0_2.p(visitorMode, "visitorMode");
                this.visitorMode = visitorMode;
            }

            @xe.c_2("visitor_mode")
            public final String visitorMode;
        }


        @hf3.i_2
        public final ContextEvent create() {
            // A patch may return the whole event; then no items are collected.
            Object apply = PatchProxy.apply(null, this, Companion.class, "1");
            if (apply != PatchProxyResult.class) {
                return (ContextEvent) apply;
            }
            // A second patch hook may supply the item list; otherwise the four items are built in
            // order network, visitor, app, stick, which is the order they serialize in.
            Object applyList = PatchProxy.apply(null, this, Companion.class, "2");
            ArrayList arrayList;
            if (applyList != PatchProxyResult.class) {
                arrayList = (ArrayList) applyList;
            } else {
                arrayList = new ArrayList();
                String networkType = DeviceUtils.getActiveNetworkTypeName(AppEnv.APP);
                // Throws if the network type name is null, since NetworkItem requires a non-null
                // status.
                k0_2.o(networkType, "NetworkUtils.getActiveNetworkTypeName(AppEnv.APP)");
                arrayList.add(new NetworkItem(networkType));

                String sessionId = SessionManager.getSessionId();
                // The session id is passed as the visitor mode value; VisitorItem throws if it is
                // null.
                arrayList.add(new VisitorItem(sessionId));

                String kpn = AppEnv.KPN;
                // Throws if KPN is null before it reaches AppItem.
                k0_2.o(kpn, "KPN");
                arrayList.add(new AppItem(kpn, ChildLockUtils.isEnabled()));

                arrayList.add(new StickItem());
            }
            return new ContextEvent(arrayList);
        }


        public static final class AppItem extends ContextItem {

            public AppItem() {
                this("KUAISHOU", false);
            }

            /**
             * Times are captured at construction, so client_time and server_time describe when the
             * item was built, not when it is sent. Flags become 1 or 0 for serialization.
             */
            public AppItem(String product, boolean childLock) {
                super("app");
                k0_2.p(product, "product");
                this.kpn = product;
                this.childLock = childLock ? 1 : 0;
                // Login state is read from the current user at construction.
                this.isLogin = QCurrentUser.ME.isLogined() ? 1 : 0;
                this.clientTime = System.currentTimeMillis();
                this.serverTime = Clock.getServerTime();
                Objects.requireNonNull(LaunchTracker.COMPANION);
                this.appStartTime = LaunchTracker.appStartTime;
            }

            @xe.c_2("kpn")
            public final String kpn;

            @xe.c_2("client_time")
            public final long clientTime;

            @xe.c_2("server_time")
            public final long serverTime;

            @xe.c_2("app_start_time")
            public final long appStartTime;

            @xe.c_2("child_lock")
            public final int childLock;

            @xe.c_2("is_login")
            public final int isLogin;
        }

        public static final class StickItem extends ContextItem {
            public StickItem() {
                super("stick");
                // Keeps the first element of each pair from the launch link map, preserving its
                // iteration order; keys map to those first values only.
                Map<String, String> hashMap = new LinkedHashMap<>();
                Objects.requireNonNull(StickManager.COMPANION);
                Map<String, e0_2<String, String>> map = StickManager.LAUNCH_LINK_MAP;
                // Pre-sized from the source map size so copying avoids rehashing.
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(a1_2.j(map.size()));
                for (Map.Entry<String, e0_2<String, String>> entry :
                        map.entrySet()) {
                    // Assumes every map value is non-null; a null pair would throw here.
                    linkedHashMap.put(entry.getKey(), entry.getValue().getFirst());
                }
                hashMap.putAll(linkedHashMap);
                s1_2 unit = s1_2.a;
                this.eventMap = hashMap;
            }

            @xe.c_2("event_map")
            public final Map<String, String> eventMap;
        }

        public Companion() {
        }

        public Companion(w_2 defaultConstructorMarker) {
            this();
        }
    }
}
