package com.kwai.live.gzone.tab.bean;

/** A tab of the live game zone: its id, its title and what kind of content it shows. */
public class LiveGzoneTab {
    public enum TabType {
        LIVE, VIDEO, GAME_CENTER
    }

    public final String id;
    public final String name;
    public final TabType type;

    public LiveGzoneTab(String id, String name, TabType type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }
}
