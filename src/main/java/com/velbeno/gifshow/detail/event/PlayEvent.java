/*
 * Immutable event carrying a photo, a play status, a play control source and an optional tag.
 */
package com.velbeno.gifshow.detail.event;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

public class PlayEvent {
    public final QPhoto photo;
    public final Status status;
    public final int playControlSource;
    public final int activityHashcode;
    public final String tag;

    public PlayEvent(QPhoto photo, Status status, int playControlSource) {
        // The three-argument form uses an empty tag.
        this(photo, status, playControlSource, "");
    }

    public PlayEvent(QPhoto photo, Status status, int playControlSource, String tag) {
        this.photo = photo;
        this.status = status;
        this.playControlSource = playControlSource;
        // activityHashcode is always 0, because neither constructor takes it.
        this.activityHashcode = 0;
        this.tag = tag;
    }

    public enum Status {
        PLAY, PAUSE, RESUME, STOP
    }

    @Override
    public String toString() {
        Object patchResult = PatchProxy.apply(null, this, PlayEvent.class, "1");
        if (patchResult != PatchProxyResult.class) {
            return (String)patchResult;
        }
        // tag is not part of this string, and the labels use m-prefixed names.
        return "PlayEvent{mPhoto=" + photo + ", mStatus=" + status + ", mPlayControlSource=" + playControlSource + ", mActivityHashcode=" + activityHashcode + '}';
    }
}
