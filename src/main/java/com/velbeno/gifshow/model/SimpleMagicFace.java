package com.velbeno.gifshow.model;

import java.io.Serializable;

/** The plain form of a magic face (effect). */
public class SimpleMagicFace implements Serializable {
}
