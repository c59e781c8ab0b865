package errors;

import androidx.annotation.NonNull;

/** Takes errors that the code hands on: ordinary ones and fatal ones. */
public interface ErrorHandler {

    void handleError(@NonNull Throwable throwable);

    void handleFatalError(@NonNull Throwable throwable);
}
