package com.kuaishou.android.model.ads;

import java.io.Serializable;

/** The falling-eggs effect shown over a splash. */
public class FallingEggsInfo implements Serializable {
}
