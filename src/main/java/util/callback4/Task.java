/*
 * A unit of work whose run may throw any exception.
 */
package util.callback4;

public interface Task {
  void run() throws Exception;

}
