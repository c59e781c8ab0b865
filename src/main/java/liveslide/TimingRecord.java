package liveslide;

import java.io.Serializable;

/** Parameters of the live-room bridge call openLiveSlideContainer, parsed from the page's JSON. */
public class TimingRecord implements Serializable {
}
