package com.velbeno.gifshow.photo.download.api.response;

import java.io.Serializable;

/** The server's download info of a photo, given to photo download callbacks. */
public class DownloadPhotoInfoResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
