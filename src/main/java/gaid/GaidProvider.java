package gaid;

import oaid2.OaidCallback;

/**
 * Asks Google Play services for the advertising id.
 */
public interface GaidProvider {
    void requestGaid(OaidCallback callback);
}
