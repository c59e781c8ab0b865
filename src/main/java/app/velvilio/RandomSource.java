/*
 * Holds one shared java.util.Random, created when the class loads.
 */
package app.velvilio;

import java.util.Random;

public class RandomSource {
    public static final Random random = new Random();
}
