package app.sticker;

import java.io.Serializable;

/** The challenge sticker a publish flow starts with. */
public class ChallengeStickerInfo implements Serializable {
}
