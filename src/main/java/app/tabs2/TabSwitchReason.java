/*
 * Describes why a tab switch happened, as a reason string plus a map of extra params. Instances
 * are made by Builder.build, normally through the shared factory's createBuilder, which turns a
 * null reason into "unknown". The shared constants unknown and viewPagerTouch are built this way
 * when the class is initialized.
 */
package app.tabs2;

import annotations.Exported;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 切换Tab的原因
 */
public final class TabSwitchReason {
    public final String reason;
    /**
     * Holds the builder's own map rather than a copy, so later puts on that builder's params also
     * show in every reason it built.
     */
    public final Map<String, Object> params;

    /**
     * 切换原因的Builder
     */
    public static final class Builder {
        public final String reason;
        public final Map<String, Object> params;

        public Builder(String reason) {
            Intrinsics.checkNotNullParameter(reason, "reason");
            this.reason = reason;
            // Insertion-ordered map, so toString lists params in the order they were added.
            this.params = new LinkedHashMap();
        }

        public final TabSwitchReason build() {
            Object apply = PatchProxy.apply(null, this, Builder.class, "2");
            if (apply != PatchProxyResult.class) {
                return (TabSwitchReason) apply;
            }
            return new TabSwitchReason(this.reason, this.params, null);
        }


    }

    public static final class Factory {

        public Factory() {
        }

        /**
         * The marker argument is ignored and construction goes to the no-argument constructor.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final TabSwitchReason getUnknown() {
            return TabSwitchReason.unknown;
        }

        public final TabSwitchReason getViewPagerTouch() {
            return TabSwitchReason.viewPagerTouch;
        }

        @Exported
        public final Builder createBuilder(String reason) {
            Object applyOneRefs = PatchProxy.applyOneRefs(reason, this, Factory.class, "1");
            if (applyOneRefs != PatchProxyResult.class) {
                return (Builder) applyOneRefs;
            }
            // A null reason becomes "unknown", so createBuilder(null).build() has the same reason
            // string as the unknown constant but is a separate instance.
            if (reason == null) {
                reason = "unknown";
            }
            return new Builder(reason);
        }
    }

    public final String getReason() {
        return this.reason;
    }

    public String toString() {
        Object apply = PatchProxy.apply(null, this, TabSwitchReason.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "{reason = " + this.reason + " , params = " + this.params + "}";
    }

    /**
     * Performs no null check of its own; Builder's constructor has already rejected a null reason.
     */
    public TabSwitchReason(String reason, Map<String, Object> params, DefaultConstructorMarker defaultConstructorMarker) {
        this.reason = reason;
        this.params = params;
    }

    /**
     * Must stay above unknown and viewPagerTouch, because static fields are initialized in textual
     * order and both constants call factory.createBuilder; if it were moved below them, factory
     * would still be null there and initialization would throw a NullPointerException.
     */
    public static final Factory factory = new Factory(null);
    public static final TabSwitchReason unknown = factory.createBuilder("unknown").build();
    public static final TabSwitchReason viewPagerTouch = factory.createBuilder("viewpager_touch").build();
}
