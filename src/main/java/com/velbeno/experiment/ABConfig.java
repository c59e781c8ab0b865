package com.velbeno.experiment;

/** One experiment (AB test) config as the server sends it; read by ABConfigJsonAdapter. */
public class ABConfig {
}
