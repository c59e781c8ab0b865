/*
 * Groups RxJava PublishSubject channels for visibility, the current photo, generic events, and
 * pause, resume and finish signals, plus an observable landscape parameter. The constructor
 * creates a fresh subject for each channel, so code that shares one instance talks through the
 * same subjects. A PublishSubject delivers only to observers subscribed at the moment of emission
 * and replays nothing.
 */
package app.corona.state;

import com.velbeno.gifshow.entity.QPhoto;
import com.kwai.feature.api.corona.player.model.LandscapeParam;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.subjects.PublishSubject;
import app.value.ObservableValue;

public final class CoronaSubjects {
    public PublishSubject<Boolean> visibleSubject;
    public PublishSubject<QPhoto> photoSubject;

    public PublishSubject<Object> eventSubject;
    public PublishSubject<Boolean> pauseSubject;
    public PublishSubject<Boolean> resumeSubject;
    public PublishSubject<Boolean> finishSubject;

    /**
     * The constructor does not assign this field, so it is null on a fresh instance.
     */
    public ObservableValue<LandscapeParam> landscapeParam;

    public CoronaSubjects() {
        PublishSubject<Boolean> visible = PublishSubject.create();
        // Kotlin's null check throws if create() returns null; the same guard repeats for each
        // subject below.
        Intrinsics.checkNotNullExpressionValue(visible, "PublishSubject.create()");
        visibleSubject = visible;
        PublishSubject<QPhoto> photo = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(photo, "PublishSubject.create()");
        photoSubject = photo;
        PublishSubject<Object> event = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(event, "PublishSubject.create()");
        eventSubject = event;
        PublishSubject<Boolean> pause = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(pause, "PublishSubject.create()");
        pauseSubject = pause;
        PublishSubject<Boolean> resume = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(resume, "PublishSubject.create()");
        resumeSubject = resume;
        PublishSubject<Boolean> finish = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(finish, "PublishSubject.create()");
        finishSubject = finish;
    }
}
