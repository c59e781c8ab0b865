package com.kwai.emotionsdk.bean;

import java.io.Serializable;

/**
 * One emotion (sticker) as the emotion server lists it.
 */
public class EmotionInfo implements Serializable {
}
