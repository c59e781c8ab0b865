package com.kuaishou.android.model.music;

import java.io.Serializable;

/** A piece of music picked for a post or played in a panel. */
public class Music implements Serializable {
}
