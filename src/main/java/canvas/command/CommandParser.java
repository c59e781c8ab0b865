/*
 * Turns one instruction string into a list of CanvasCommand objects bound to the state of a
 * TKCanvas. Instructions are separated by ";" and each is matched by its leading character or
 * characters to a command class. The canvas, paints, path, matrix and save store given to each
 * command are read from the TKCanvas at parse time, not when the command later runs. A "b"
 * instruction replaces the canvas path during parsing, so path commands after it in the same
 * string are bound to the new Path and those before it keep the old one.
 */
package canvas.command;

import android.graphics.Path;
import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.zalnedex.core.canvas.TKCanvas;

import java.util.ArrayList;
import java.util.List;

import canvas.matrix.MatrixCommand;
import canvas.matrix.MatrixScaleCommand;
import canvas.matrix.MatrixSkewCommand;
import canvas.path.LineColorCommand;
import canvas.path.LineInfoCommand;
import canvas.path.LineStyleCommand;
import canvas.path.LineWidthCommand;
import canvas.path.PathBeginCommand;
import canvas.path.PathClipCommand;
import canvas.path.PathClosePathCommand;
import canvas.path.PathCubicCommand;
import canvas.path.PathOvalCommand;
import canvas.path.PathQuadCommand;
import canvas.path.PathRectCommand;
import canvas.path.PathUpdateCommand;
import canvas.path.StrokeCommand;
import canvas.text.TextCommand;
import canvas.text.TextStrokeCommand;
import canvas.text.TextStyleCommand;

public class CommandParser {

    public TKCanvas canvas;

    /**
     * Stays null when the instruction string is null or empty. Otherwise it holds one command per
     * non-empty instruction, in input order.
     */
    public List<CanvasCommand> commands;

    /**
     * Parsing runs inside the constructor, so canvas must be assigned first because parseCommand
     * reads from it.
     */
    public CommandParser(String instructions, TKCanvas canvas) {
        this.canvas = canvas;
        parse(instructions);
    }

    private void parse(String instructions) {
        if (PatchProxy.applyVoidOneRefs(instructions,this,CommandParser.class,"1")){
            return;
        }
        if (TextUtils.isEmpty(instructions)) {
            return;
        }
        //将“!;”替换成特殊分割字符后再进行分割
        instructions = instructions.replaceAll("!;", "#splita");
        String[] commandStrings = instructions.split(";");
        commands = new ArrayList<>(commandStrings.length);
        //解析指令
        for (int i = 0; i < commandStrings.length; i++) {
            String item = commandStrings[i];
            // Empty pieces come from ";;" or a leading ";". They are skipped rather than turned
            // into commands.
            if (TextUtils.isEmpty(item)) {
                continue;
            }
            commands.add(parseCommand(item));
        }
    }

    /**
     * Prefix tests are case-sensitive and the first match wins, so "T" (text) and "t" (matrix
     * scale), or "S" and "s", go to different classes. "DF" and "DS" never collide with "d"
     * because their "D" is upper case.
     */
    private CanvasCommand parseCommand(String command) {
        Object obj = PatchProxy.applyOneRefs(command,this,CommandParser.class,"4");
        if (obj != PatchProxyResult.class) {
            return (CanvasCommand) obj;
        }
        // Starts a fresh Path on the canvas while parsing, so every later path command in this
        // string receives this Path object.
        if (command.startsWith("b")) {
            canvas.setPath(new Path());
            return new PathBeginCommand(command, canvas.getPath());
        } else if (command.startsWith("o")) {
            return new PathOvalCommand(command, canvas.getPath());
        } else if (command.startsWith("i")) {
            return new PathRectCommand(command, canvas.getPath());
        } else if (command.startsWith("g")) {
            return new PathQuadCommand(command, canvas.getPath());
        } else if (command.startsWith("y")) {
            return new PathCubicCommand(command, canvas.getPath());
        } else if (command.startsWith("z")) {
            return new PathClosePathCommand(command, canvas.getPath());
        } else if (command.startsWith("u")) {
            return new PathUpdateCommand(command, canvas.getPath());
        } else if (command.startsWith("x")) {
            // The clip is bound to the line paint and to the path as it stands at this point of
            // the parse.
            return new PathClipCommand(command, canvas.getCanvas(), canvas.getLinePaint(), canvas.getPath());
        } else if (command.startsWith("T")) {
            return new TextCommand(command, canvas.getCanvas(), canvas.getPaint());
        } else if (command.startsWith("C")) {
            return new LineColorCommand(command, canvas.getLinePaint());
        } else if (command.startsWith("I")) {
            return new LineInfoCommand(command, canvas.getLinePaint());
        } else if (command.startsWith("j")) {
            return new TextStyleCommand(command, canvas.getPaint(), canvas.getLinePaint());
        } else if (command.startsWith("W")) {
            return new LineWidthCommand(command, canvas.getLinePaint());
        } else if (command.startsWith("U")) {
            return new TextStrokeCommand(command, canvas.getCanvas(), canvas.getLinePaint());
        } else if (command.startsWith("L")) {
            return new FillPathCommand(command, canvas.getCanvas(), canvas.getPaint(), canvas.getPath());
        } else if (command.startsWith("F") || command.startsWith("DF")) {
            return new StrokeStyleCommand(command, canvas.getPaint());
        } else if (command.startsWith("S") || command.startsWith("DS")) {
            return new LineStyleCommand(command, canvas.getLinePaint());
        } else if (command.startsWith("w")) {
            // Keeps a rectangle in a static field for a later "L" instruction to fill.
            return new StoredRectCommand(command);
        } else if (command.startsWith("n")) {
            return new FillRectCommand(command, canvas.getCanvas(), canvas.getPaint());
        } else if (command.startsWith("h")) {
            return new StrokePathCommand(command, canvas.getCanvas(), canvas.getLinePaint(), canvas.getPaint(), canvas.getPath());
        } else if (command.startsWith("d")) {
            return new BitmapCommand(command, canvas.getCanvas());
        }  else if (command.startsWith("s")) {
            return new StrokeCommand(command, canvas.getCanvas(), canvas.getLinePaint());
        } else if (command.startsWith("m")) {
            return new MatrixCommand(command, canvas.getMatrix(), canvas.getCanvas());
        } else if (command.startsWith("t")) {
            return new MatrixScaleCommand(command, canvas.getMatrix(), canvas.getCanvas());
        } else if (command.startsWith("f")) {
            return new MatrixSkewCommand(command, canvas.getMatrix(), canvas.getCanvas());
        } else if (command.startsWith("k")) {
            return new ScaleCommand(command, canvas.getCanvas());
        } else if (command.startsWith("r")) {
            return new RotateCommand(command, canvas.getCanvas());
        } else if (command.startsWith("l")) {
            return new TranslateCommand(command, canvas.getCanvas());
        } else if (command.startsWith("v")) {
            // Each save takes the id returned by updateSaveAndRestoreId, and each restore takes
            // getSaveAndRestoreId at its own point in the parse. SaveStateStore only restores
            // paint state when the id it pops matches, so a save and its matching restore must end
            // up holding equal ids.
            return new SaveCommand(command, canvas.getCanvas(), canvas.getSaveAndStoreMgr(), canvas.updateSaveAndRestoreId());
        } else if (command.startsWith("e")) {
            return new RestoreCommand(command, canvas.getCanvas(), canvas.getSaveAndStoreMgr(), canvas.getSaveAndRestoreId());
        } else if (command.startsWith("a")) {
            return new ShadowCommand(command, canvas.getCanvas(), canvas.getShadowPaint(), canvas.getPath());
        }
        // Any unrecognized instruction becomes a command that does nothing, so the list length
        // still equals the number of non-empty pieces.
        return new NoOpCommand(command);
    }
}
