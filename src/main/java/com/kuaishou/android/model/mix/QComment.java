package com.kuaishou.android.model.mix;

import java.io.Serializable;

/** A comment on a photo. */
public class QComment implements Serializable {
    private static final long serialVersionUID = 1L;
}
