package com.kuaishou.protobuf.livestream.nano;

import java.io.Serializable;

/**
 * Live-stream message: one segment of a user-state rich text (as the fans-group pay plugin
 * parses it from the page's v2 data). No field is read in this tree.
 */
public class UserStateRichTextSegment implements Serializable {
}
