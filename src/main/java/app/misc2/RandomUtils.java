/*
 * Shares one Random instance across the whole process through a static field.
 */
package app.misc2;

import java.util.Random;

public class RandomUtils {
    public static final Random random = new Random();
}
