package prize;

import java.io.Serializable;

/**
 * The prize a share result carries; parsed from the server's JSON.
 */
public class PrizeInfo implements Serializable {
}
