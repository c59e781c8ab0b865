/*
 * Runs zero-argument tasks: execute takes just a task, while schedule also takes a callback for
 * the task's result and a delay; getThread, isActive and stop expose the runner's thread and
 * state.
 */
package app.event.bus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public interface TaskRunner
{
    Thread getThread();

    boolean isActive();

    void stop();
    
    <R> void execute(Function0<? extends R> task);
    
    <R> void schedule(Function0<? extends R> task, Function1<? super R, Unit> onResult, long delay);

    
}
