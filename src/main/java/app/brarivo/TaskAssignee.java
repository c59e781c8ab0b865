package app.brarivo;

import androidx.annotation.NonNull;

import com.velbeno.gifshow.entity.QPhoto;

/**
 * One kind of work that SlideAsyncTaskThread hands each shown photo to.
 */
public interface TaskAssignee {

    boolean accept(@NonNull QPhoto photo);

    boolean isFinished(@NonNull QPhoto photo);

    @NonNull
    Runnable createTask(@NonNull QPhoto photo);

    void skip(@NonNull QPhoto photo);
}
