/*
 * Single-method contract for an action run through a no-argument execute call.
 */
package app.evmero.upload;

public interface Executable {
    void execute();
}
