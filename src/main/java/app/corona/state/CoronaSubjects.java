package app.corona.state;

import com.velbeno.gifshow.entity.QPhoto;
import com.kwai.feature.api.corona.player.model.LandscapeParam;

import kotlin.jvm.internal.Intrinsics;

import reactive.PhotoStateValue;
import values.ObservableValue;

public final class CoronaSubjects {
    /**
     * Each subject is created eagerly in the constructor, so none is null after construction.
     */
    public PhotoStateValue<Boolean> visibleSubject;
    public PhotoStateValue<QPhoto> photoSubject;

    public PhotoStateValue<Object> eventSubject;
    public PhotoStateValue<Boolean> pauseSubject;
    public PhotoStateValue<Boolean> resumeSubject;
    public PhotoStateValue<Boolean> finishSubject;

    /**
     * Not set by the constructor; stays null until assigned.
     */
    public ObservableValue<LandscapeParam> landscapeParam;

    public CoronaSubjects() {
        PhotoStateValue<Boolean> visible = PhotoStateValue.create();
        Intrinsics.checkNotNullExpressionValue(visible, "PublishSubject.create()");
        visibleSubject = visible;
        PhotoStateValue<QPhoto> photo = PhotoStateValue.create();
        Intrinsics.checkNotNullExpressionValue(photo, "PublishSubject.create()");
        photoSubject = photo;
        PhotoStateValue<Object> event = PhotoStateValue.create();
        Intrinsics.checkNotNullExpressionValue(event, "PublishSubject.create()");
        eventSubject = event;
        PhotoStateValue<Boolean> pause = PhotoStateValue.create();
        Intrinsics.checkNotNullExpressionValue(pause, "PublishSubject.create()");
        pauseSubject = pause;
        PhotoStateValue<Boolean> resume = PhotoStateValue.create();
        Intrinsics.checkNotNullExpressionValue(resume, "PublishSubject.create()");
        resumeSubject = resume;
        PhotoStateValue<Boolean> finish = PhotoStateValue.create();
        Intrinsics.checkNotNullExpressionValue(finish, "PublishSubject.create()");
        finishSubject = finish;
    }
}
