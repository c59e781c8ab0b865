package task;

/** A named on-device inference task that the data bridge runs and keeps data for. */
public class InferenceTask {

    public final String name;

    public InferenceTask(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }
}
