package com.kuaishou.android.model.mix;

import java.io.Serializable;

/** The score mark of a photo; the app reads none of its fields. */
public class ScoreMark implements Serializable {
}
