/*
 * Bundles what one photo playback needs: the photo, a tag, a listener, a session id, the hosting
 * fragment, a session key provider, CDN URLs, and shown and muted flags. Callers fill a Builder,
 * which starts with a generated session id, an empty tag and a fresh QPhotoSessionKeyGenerator,
 * then pass it to the session constructor. The constructor copies each field once, so later
 * builder changes do not reach an existing session. The array and the objects are still shared
 * references.
 */
package app.corona.state;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import connection.EventConnectionSessionProvider;
import kotlin.jvm.JvmField;
import app.metrics2.Listener;
import io.reactivex.subjects.PublishSubject;
import session.SessionKeyProvider;
import app.player.source.QPhotoSessionKeyGenerator;

import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoPlaybackSession {
    public QPhoto photo;
    public String tag;
    public Listener listener;
    public String sessionId;
    public BaseFragment fragment;
    public SessionKeyProvider dataSource;
    public CDNUrl[] cdnUrls;
    public boolean hasShown;
    public boolean isMuted;
    public final PublishSubject<String> sessionSubject;

    public PhotoPlaybackSession(Builder builder) {
        photo = builder.photo;
        tag = builder.tag;
        listener = builder.listener;
        sessionId = builder.sessionId;
        fragment = builder.fragment;
        dataSource = builder.dataSource;
        cdnUrls = builder.cdnUrls;
        hasShown = builder.hasShown;
        isMuted = builder.isMuted;
        // Each session gets its own subject, created here rather than taken from the builder.
        PublishSubject<String> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "PublishSubject.create<String>()");
        sessionSubject = subject;
    }

    public static final class Builder {
        /**
         * Holds an empty BuilderDefaults object that carries no fields.
         */
        public static final BuilderDefaults DEFAULT = new Builder.BuilderDefaults((DefaultConstructorMarker) null);
        @JvmField
        public QPhoto photo;
        @JvmField
        public String tag;
        @JvmField
        public Listener listener;
        @JvmField
        public String sessionId;
        @JvmField
        public BaseFragment fragment;
        /**
         * Each builder gets its own generator instance as the default key provider.
         */
        @JvmField
        public SessionKeyProvider dataSource = new QPhotoSessionKeyGenerator();
        @JvmField
        public CDNUrl[] cdnUrls;
        @JvmField
        public boolean hasShown;
        @JvmField
        public boolean isMuted;

        public Builder() {
            // A PatchProxy result supplies the session id when one is patched in. Otherwise a
            // random UUID string is used, so each builder starts with a distinct id.
            Object patched = PatchProxy.apply(null, null, EventConnectionSessionProvider.class, "1");
            String session;
            if (patched != PatchProxyResult.class) {
                session = (String) patched;
            } else {
                session = UUID.randomUUID().toString();
            }
            Intrinsics.checkNotNullExpressionValue(session, "EventConnectionSessionProvider.genSession()");
            sessionId = session;
            // The tag starts empty instead of null, so the copied tag is non-null unless a caller
            // sets it to null.
            tag = "";
        }

        /**
         * Same initialisation as the no-argument constructor; the marker argument is ignored.
         */
        public Builder(DefaultConstructorMarker marker) {
            Object patched = PatchProxy.apply(null, null, EventConnectionSessionProvider.class, "1");
            String session;
            if (patched != PatchProxyResult.class) {
                session = (String) patched;
            } else {
                session = UUID.randomUUID().toString();
            }
            Intrinsics.checkNotNullExpressionValue(session, "EventConnectionSessionProvider.genSession()");
            sessionId = session;
            tag = "";
        }

        public static final class BuilderDefaults {
            public BuilderDefaults() {
            }

            public BuilderDefaults(DefaultConstructorMarker marker) {
            }
        }
    }
}
