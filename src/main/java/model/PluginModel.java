package model;

/** A plugin as a diff query names it: its name and the MD5s of the installed and the wanted build. */
public class PluginModel {
    public String name;
    public String oldMd5;
    public String newMd5;

    public PluginModel(String name, String oldMd5, String newMd5) {
        this.name = name;
        this.oldMd5 = oldMd5;
        this.newMd5 = newMd5;
    }
}
