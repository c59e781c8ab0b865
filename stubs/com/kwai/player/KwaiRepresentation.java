// Stand-in for the Kwai video player SDK's representation type (not served by any registry):
// only the auto-quality id the app reads.
package com.kwai.player;

public class KwaiRepresentation {
    /** The id the player uses for "choose the quality automatically". */
    public static final int AUTO_ID = -1;
}
