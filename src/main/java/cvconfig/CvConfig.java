package cvconfig;

/**
 * Settings of text-cut handling in KRN text views.
 */
public class CvConfig {
}
