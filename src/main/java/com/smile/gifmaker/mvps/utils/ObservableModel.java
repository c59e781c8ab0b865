package com.smile.gifmaker.mvps.utils;

import java.io.Serializable;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/** A model that tells its observers when it has changed; the subject is not serialized with the model. */
public class ObservableModel<T extends ObservableModel<T>> implements Serializable {

    public transient PublishSubject<T> mChanges;

    public synchronized Observable<T> observable() {
        if (mChanges == null) {
            mChanges = PublishSubject.create();
        }
        return mChanges;
    }

    @SuppressWarnings("unchecked")
    public void notifyChanged() {
        PublishSubject<T> changes = mChanges;
        if (changes != null) {
            changes.onNext((T) this);
        }
    }
}
