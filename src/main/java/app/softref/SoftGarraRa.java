/*
 * Holds up to three soft references to values of one type. clearAll clears each non-null reference
 * and then drops it, so later reads of the fields see null.
 */
package app.softref;

import java.lang.ref.SoftReference;

public class SoftGarraRa<T> {
    public SoftReference<T> softA = null;
    public SoftReference<T> softB = null;
    public SoftReference<T> softC = null;

    public void clearAll() {
        SoftReference<T> array = this.softA;
        if (array != null) {
            // Clearing before nulling also detaches the referent for any other holder of the same
            // SoftReference object.
            array.clear();
            this.softA = null;
        }
        SoftReference<T> array2 = this.softB;
        if (array2 != null) {
            array2.clear();
            this.softB = null;
        }
        SoftReference<T> array3 = this.softC;
        if (array3 != null) {
            array3.clear();
            this.softC = null;
        }
    }

}
