package options;

/** Options of one audio recording. */
public class RecordOptions {
}
