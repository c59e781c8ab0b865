/*
 * Defines the family of channel lifecycle events. ChannelIdEvent subtypes refer to one channel by
 * id, and ChannelIdsEvent subtypes refer to a list of ids. Error and failure variants also hold a
 * Throwable. The base class has only a no-argument constructor and one taking an unused marker,
 * which both intermediate classes call with null. Each toString yields a JSON-like string naming
 * the event class, its ids and, where present, the throwable.
 */
package engine.event;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChannelEvent implements Event {

    /**
     * Has no fields beyond channelId, so handlers tell it apart by class alone.
     */
    public static final class ChannelClosedEvent extends ChannelIdEvent {
        public ChannelClosedEvent(int i) {
            super(i);
        }
    }

    /**
     * Holds the channel id and a Throwable, which is stored without a null check.
     */
    public static final class ChannelErrorEvent extends ChannelIdEvent {
        @JvmField
        public final Throwable throwable;

        /**
         * The int and marker arguments are unused here; only the channel id and throwable are kept.
         */
        public ChannelErrorEvent(int i, Throwable th, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            super(i);
            this.throwable = th;
        }

        @Override
        public String toString() {
            Object apply = PatchProxy.apply(null, this, ChannelErrorEvent.class, "1");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
            // This uses the literal class name rather than getClass(), so the label is fixed for
            // this type.
            return "{\"event\"=" + ChannelErrorEvent.class.getSimpleName() + ",\"channelId\"=" + this.channelId + ",\"throwable\"=" + this.throwable + "}";
        }
    }

    /**
     * Single-channel base; channelId is final and set once in the constructor.
     */
    public static abstract class ChannelIdEvent extends ChannelEvent {
        @JvmField
        public final int channelId;

        public ChannelIdEvent(int i) {
            super(null);
            this.channelId = i;
        }

        @Override
        public String toString() {
            Object apply = PatchProxy.apply(null, this, ChannelIdEvent.class, "1");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
            // getClass().getSimpleName() labels each subclass with its own name, e.g. a
            // ChannelOpenedEvent for id 3 prints {"event"=ChannelOpenedEvent,"channelId"=3}.
            return "{\"event\"=" + getClass().getSimpleName() + ",\"channelId\"=" + this.channelId + "}";
        }
    }

    /**
     * Has no fields beyond channelId and inherits the ChannelIdEvent string form.
     */
    public static final class ChannelOpenedEvent extends ChannelIdEvent {
        public ChannelOpenedEvent(int i) {
            super(i);
        }
    }

    /**
     * Has no fields beyond channelId and inherits the ChannelIdEvent string form.
     */
    public static final class ChannelUpdatedEvent extends ChannelIdEvent {
        public ChannelUpdatedEvent(int i) {
            super(i);
        }
    }

    /**
     * Multi-channel base. The list is stored by reference, so later changes to the caller's list
     * show up in the event and in toString.
     */
    public static abstract class ChannelIdsEvent extends ChannelEvent {
        @JvmField
        public final List<Integer> channelIds;

        public ChannelIdsEvent(List<Integer> list) {
            super(null);
            // A null list throws here, before the field is assigned, so every subclass gets this
            // check.
            Intrinsics.checkNotNullParameter(list, "channelIds");
            this.channelIds = list;
        }

        @Override
        public String toString() {
            Object apply = PatchProxy.apply(null, this, ChannelIdsEvent.class, "1");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
            return "{\"event\"=" + getClass().getSimpleName() + ",\"channelIds\"=" + this.channelIds + "}";
        }
    }

    public static final class ChannelsAddedEvent extends ChannelIdsEvent {
        public ChannelsAddedEvent(List<Integer> list) {
            super(list);
            Intrinsics.checkNotNullParameter(list, "channelIds");
        }
    }

    public static final class ChannelsRemovedEvent extends ChannelIdsEvent {
        public ChannelsRemovedEvent(List<Integer> list) {
            super(list);
            Intrinsics.checkNotNullParameter(list, "channelIds");
        }
    }

    public static final class ChannelsUpdatedEvent extends ChannelIdsEvent {
        public ChannelsUpdatedEvent(List<Integer> list) {
            super(list);
            Intrinsics.checkNotNullParameter(list, "channelIds");
        }
    }

    /** The engine behind the channels could not be loaded. */
    public static final class LoadFailedEvent extends ChannelIdsEvent {
        @JvmField
        public final Throwable throwable;

        /**
         * There is no toString override here, so the ChannelIdsEvent form is printed and the
         * throwable does not appear in it. The int and marker arguments are ignored.
         */
        public LoadFailedEvent(List list, Throwable th, int i, DefaultConstructorMarker defaultConstructorMarker) {
            super(list);
            this.throwable = th;
        }
    }

    /**
     * Holds the ids and a Throwable. The int and marker arguments are ignored, and the throwable
     * is stored without a null check.
     */
    public static final class ChannelsErrorEvent extends ChannelIdsEvent {
        @JvmField
        public final Throwable throwable;

        public ChannelsErrorEvent(List list, Throwable th, int i, DefaultConstructorMarker defaultConstructorMarker) {
            super(list);
            Intrinsics.checkNotNullParameter(list, "channelIds");
            this.throwable = th;
        }

        @Override
        public String toString() {
            Object apply = PatchProxy.apply(null, this, ChannelsErrorEvent.class, "1");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
            return "{\"event\"=" + ChannelsErrorEvent.class.getSimpleName() + ",\"channelIds\"=" + this.channelIds + ",\"throwable\"=" + this.throwable + "}";
        }
    }

    public static final class ChannelsFailedEvent extends ChannelIdsEvent {
        @JvmField
        public final Throwable throwable;

        public ChannelsFailedEvent(List list, Throwable th, int i, DefaultConstructorMarker defaultConstructorMarker) {
            super(list);
            Intrinsics.checkNotNullParameter(list, "channelIds");
            this.throwable = th;
        }

        @Override
        public String toString() {
            Object apply = PatchProxy.apply(null, this, ChannelsFailedEvent.class, "1");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
            // The string adds the throwable after the ids, e.g.
            // {"event"=ChannelsFailedEvent,"channelIds"=[1, 2],"throwable"=...}.
            return "{\"event\"=" + ChannelsFailedEvent.class.getSimpleName() + ",\"channelIds\"=" + this.channelIds + ",\"throwable\"=" + this.throwable + "}";
        }
    }

    /**
     * Single-channel counterpart of ChannelsFailedEvent. Its toString adds the throwable, and its
     * int and marker arguments are ignored.
     */
    public static final class ChannelFailedEvent extends ChannelIdEvent {
        @JvmField
        public final Throwable throwable;

        public ChannelFailedEvent(int i, Throwable th, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            super(i);
            this.throwable = th;
        }

        @Override
        public String toString() {
            Object apply = PatchProxy.apply(null, this, ChannelFailedEvent.class, "1");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
            return "{\"event\"=" + ChannelFailedEvent.class.getSimpleName() + ",\"channelId\"=" + this.channelId + ",\"throwable\"=" + this.throwable + "}";
        }
    }

    public ChannelEvent() {
    }

    /**
     * Takes an unused marker; ChannelIdEvent and ChannelIdsEvent reach it through super(null).
     */
    public /* synthetic */ ChannelEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
