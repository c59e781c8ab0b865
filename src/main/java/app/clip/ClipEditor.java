package app.clip;

import java.io.Serializable;

/** The clip editor of the post flow; Options are the clip settings handed to it. */
public class ClipEditor {

    public static class Options implements Serializable {
    }
}
