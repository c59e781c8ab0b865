/*
 * Represents an unrecognized instruction: execute does nothing and getOpCode returns null.
 */
package canvas.command;

/**
 * 无操作
 */
public class NoOpCommand extends CanvasCommand {

    public NoOpCommand(String command) {
        super(command);
    }

    @Override
    public String getOpCode() {
        return null;
    }

    @Override
    public void execute() {

    }
}
