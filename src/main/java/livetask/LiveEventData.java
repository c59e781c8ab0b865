package livetask;

/** The live event a live ad task is made for. */
public class LiveEventData {
}
