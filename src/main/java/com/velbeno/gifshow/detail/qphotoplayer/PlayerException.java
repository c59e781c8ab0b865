package com.velbeno.gifshow.detail.qphotoplayer;

/** A photo player failure, logged with its message. */
public class PlayerException extends Exception {
    public PlayerException(String message) {
        super(message);
    }
}
