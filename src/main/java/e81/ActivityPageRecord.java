package e81;

/**
 * The record of the activity that holds a logged page.
 */
public class ActivityPageRecord {
}
