/*
 * Process-wide counter for request ids, starting at 1.
 */
package location;

import java.util.concurrent.atomic.AtomicLong;

public class RequestIdGenerator {
  public static volatile AtomicLong requestIdCounter = new AtomicLong(1);
}
