package com.velbeno.gifshow.postwork;

/** States of a post task that task lists filter by. */
public enum PostStatus {
    PENDING, UPLOADING, UPLOAD_FAILED, UPLOAD_COMPLETE, CANCELED
}
