/*
 * Abstract file cache contract: a store test on G values, validity and expiry tests on D values,
 * and the backing cache file.
 */
package storage2;

import java.io.File;

public abstract class FileStore<G, D> {

    public abstract boolean shouldStore(G value);

    public abstract boolean isValid(D value);

    public abstract boolean isExpired(D value);

    public abstract File getCacheFile();
}
