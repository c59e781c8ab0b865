package task;

/** A unit of work that is run once. */
public interface Task extends Runnable {
}
