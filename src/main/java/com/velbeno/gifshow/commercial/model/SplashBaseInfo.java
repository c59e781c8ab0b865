package com.velbeno.gifshow.commercial.model;

import java.io.Serializable;

/** The base info a splash ad carries. */
public class SplashBaseInfo implements Serializable {
}
