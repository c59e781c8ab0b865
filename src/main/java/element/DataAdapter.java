package element;

/** The device data that one element reads before it is scored. */
public class DataAdapter {
}
