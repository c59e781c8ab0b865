/*
 * One check that runs over the complete list of startup tasks.
 */
package app.task.graph;

import java.util.List;

import startup.InitModule;

public interface TaskValidator {
    void validate(List<? extends InitModule> tasks);
}
