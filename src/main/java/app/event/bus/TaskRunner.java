package app.event.bus;

import app.functions.a_2;
import app.functions.l_2;

import me3.s1_2;

/**
 * Runs tasks on its own thread; schedule delivers the result to onResult after the delay.
 */
public interface TaskRunner
{
    Thread getThread();

    boolean isActive();

    void stop();
    
    <R> void execute(a_2<? extends R> task);
    
    <R> void schedule(a_2<? extends R> task, l_2<? super R, s1_2> onResult, long delay);

    
}
