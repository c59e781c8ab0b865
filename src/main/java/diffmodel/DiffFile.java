package diffmodel;

import java.util.Objects;

/** One downloadable diff of a plugin: where it is, and the MD5s it patches from and to. */
public class DiffFile {
    public String url;
    public String oldMd5;
    public String newMd5;

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DiffFile)) {
            return false;
        }
        DiffFile file = (DiffFile) other;
        return Objects.equals(url, file.url) && Objects.equals(oldMd5, file.oldMd5) && Objects.equals(newMd5, file.newMd5);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, oldMd5, newMd5);
    }
}
