package com.velbeno.gifshow.model;

import java.io.Serializable;

/** The lyrics of a music item. */
public class Lyrics implements Serializable {
}
