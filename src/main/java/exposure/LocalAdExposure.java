package exposure;

import java.io.Serializable;

/** An ad exposure recorded on the device. */
public class LocalAdExposure implements Serializable {
}
