/*
 * Mutable width-and-height pair whose equality compares both fields and whose text form is width,
 * an x, then height, unless a patch proxy supplies another string.
 */
package app.grid;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public final class Resolution {

    public int width;
    public int height;

    public int getHeight() { return height; }

    public int getWidth() { return width; }

    @Override
    public int hashCode() {
        // The width's two 16-bit halves are swapped before the XOR, so 100x200 and 200x100 usually
        // hash differently; for example width 1 becomes 65536 before mixing with height.
        return (height ^ ((width << (Integer.SIZE >> 1)) | (width >>> (Integer.SIZE >> 1))));
    }

    @Override
    public String toString() {
        Object result = PatchProxy.apply(null, this, Resolution.class, "1");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return width + "x" + height;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof Resolution) {
            Resolution r = (Resolution) obj;
            return this.width == r.width && this.height == r.height;
        }
        return false;
    }
}
