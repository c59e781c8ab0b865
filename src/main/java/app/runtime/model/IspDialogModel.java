package app.runtime.model;

import java.io.Serializable;

/**
 * Dialog shown for one carrier's free-data offer.
 */
public class IspDialogModel implements Serializable {
}
