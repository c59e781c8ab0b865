package com.kwai.library.rickon;

/** Error that ends an upload (rickon) stream when the uploader closes for any reason but success or a user stop. */
public class RxRickonException extends RuntimeException {
    public RxRickonException(String message) {
        super(message);
    }
}
