/*
 * Carries one plugin's diff answer from the server with value equality: two answers are equal only
 * when their name, version, MD5 and diff file list all match, and they then hash alike.
 */
package model;

import java.util.List;
import java.util.Objects;

import diffmodel.DiffFile;

/** The server's diff answer for one plugin: its name, the diff files, the target MD5 and version. */
public class Plugin2 {
    public String name;
    public List<DiffFile> diffFiles;
    public String md5;
    public int version;

    public Plugin2(String name, List<DiffFile> diffFiles, String md5, int version) {
        this.name = name;
        this.diffFiles = diffFiles;
        this.md5 = md5;
        this.version = version;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Plugin2)) {
            return false;
        }
        Plugin2 plugin = (Plugin2) other;
        // The diff file lists compare element by element and in order, through each DiffFile's
        // equals.
        return version == plugin.version && Objects.equals(name, plugin.name)
                && Objects.equals(diffFiles, plugin.diffFiles) && Objects.equals(md5, plugin.md5);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, diffFiles, md5, version);
    }
}
