package processor;

/** The result that a processing step hands on to the screen that shows it. */
public class ProcessorResult {
}
