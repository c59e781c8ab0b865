package com.velbeno.gifshow.comment;

/** Manages the comments of one comment panel (adding, removing, sending). */
public class CommentManager {
}
