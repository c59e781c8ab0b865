package com.velbeno.gifshow.model;

import java.io.Serializable;

/** A magic emoji; MagicFace is one of its faces (effects). */
public class MagicEmoji implements Serializable {

    public static class MagicFace extends SimpleMagicFace {
    }
}
