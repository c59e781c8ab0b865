package ug;

import java.io.Serializable;

/**
 * Response of the realtime splash-ad request, read and written by its Stag adapter in the ads model
 * package. No code in the tree reads its fields, so it holds none.
 */
public class RealtimeSplashResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
