package com.velbeno.gifshow.photo.download.task.exception;

/** A photo download failed because the device has no free space left. */
public class NoSpaceException extends Exception {
    public NoSpaceException() {
        super("no space left on device");
    }
}
