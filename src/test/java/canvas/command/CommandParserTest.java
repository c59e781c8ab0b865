package canvas.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.zalnedex.core.canvas.TKCanvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommandParserTest {

    private static Bitmap draw(String instructions) {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        CommandParser parser = new CommandParser(instructions, new TKCanvas(new Canvas(bitmap)));
        for (CanvasCommand command : parser.commands) {
            command.execute();
        }
        return bitmap;
    }

    @Test
    public void fillsRectsAndPathsWithTheFillStyle() {
        Bitmap rect = draw("F#ff0000;n0,0,10,10");
        assertEquals(Color.RED, rect.getPixel(5, 5));
        assertEquals(0, rect.getPixel(20, 20));
        Bitmap path = draw("F#0000ff;b;um0,0;ul30,0;ul30,30;ul0,30;z;L");
        assertEquals(Color.BLUE, path.getPixel(15, 15));
        assertEquals(0, path.getPixel(35, 35));
    }

    @Test
    public void restoreBringsBackTheSavedPaintAndTransform() {
        Bitmap bitmap = draw("F#ff0000;v;F#00ff00;l20,20;e;n0,0,10,10");
        assertEquals(Color.RED, bitmap.getPixel(5, 5));
        assertEquals(0, bitmap.getPixel(25, 25));
    }

    @Test
    public void unknownAndEmptyPiecesDrawNothing() {
        CommandParser parser = new CommandParser("Q1,2;;n0,0,1", new TKCanvas(new Canvas(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))));
        assertEquals(2, parser.commands.size());
        assertTrue(parser.commands.get(0) instanceof NoOpCommand);
        parser.commands.get(1).execute();
        assertNull(new CommandParser("", new TKCanvas(null)).commands);
    }
}
