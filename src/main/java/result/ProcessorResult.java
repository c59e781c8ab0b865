package result;

/** A piece of data that the data bridge hands between tasks, providers and its store. */
public class ProcessorResult {

    public final String value;

    public ProcessorResult(String value) {
        this.value = value;
    }
}
