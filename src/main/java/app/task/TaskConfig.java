package app.task;

/**
 * Task settings of the magic-face plugin's downloads.
 */
public class TaskConfig {
}
