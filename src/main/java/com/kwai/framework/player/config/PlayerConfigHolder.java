package com.kwai.framework.player.config;

/** Holds the player config last received from the server. */
public class PlayerConfigHolder {
    public PlayerConfigModel config = new PlayerConfigModel();
}
