package app.corona.state;

import com.velbeno.gifshow.entity.QPhoto;
import com.kwai.feature.api.corona.player.model.LandscapeParam;

import runtime.NullChecks;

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
        NullChecks.checkExpressionNotNull(visible, "PublishSubject.create()");
        visibleSubject = visible;
        PhotoStateValue<QPhoto> photo = PhotoStateValue.create();
        NullChecks.checkExpressionNotNull(photo, "PublishSubject.create()");
        photoSubject = photo;
        PhotoStateValue<Object> event = PhotoStateValue.create();
        NullChecks.checkExpressionNotNull(event, "PublishSubject.create()");
        eventSubject = event;
        PhotoStateValue<Boolean> pause = PhotoStateValue.create();
        NullChecks.checkExpressionNotNull(pause, "PublishSubject.create()");
        pauseSubject = pause;
        PhotoStateValue<Boolean> resume = PhotoStateValue.create();
        NullChecks.checkExpressionNotNull(resume, "PublishSubject.create()");
        resumeSubject = resume;
        PhotoStateValue<Boolean> finish = PhotoStateValue.create();
        NullChecks.checkExpressionNotNull(finish, "PublishSubject.create()");
        finishSubject = finish;
    }
}
