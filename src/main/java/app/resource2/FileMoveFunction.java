/*
 * Moves a downloaded file into targetDir with FileHelper.moveTo, deletes the source file, and
 * passes targetDir itself, not the moved file, to the next stage. An exception from either step
 * ends the stream with an error.
 */
package app.resource2;

import com.velbeno.gifshow.util.FileHelper;

import files.FileUtils;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;

public final class FileMoveFunction implements Function {

    public final File targetDir;

    public FileMoveFunction(File targetDir) {
        this.targetDir = targetDir;
    }

    @Override
    public final Object apply(Object o) throws IOException {
        File targetDir = this.targetDir;
        File file = (File) o;
        FileHelper.moveTo(file, targetDir.getAbsolutePath());
        FileUtils.delete(file);
        return targetDir;
    }
}
