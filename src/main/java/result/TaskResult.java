package result;

/** The outcome of a media task, handed to its callback beside the success flag. */
public class TaskResult {
}
