/*
 * RxJava consumer that force-deletes the file given at construction when an item arrives. The item
 * must be a CommonResponse and is otherwise ignored, and delete errors propagate to the stream.
 */
package app.debuglog;

import java.io.File;
import java.io.IOException;

import apimodel.CommonResponse;

import fileio.FileUtils;

import io.reactivex.functions.Consumer;

public final class FileDeleteConsumer implements Consumer {
  public FileDeleteConsumer(File file) {
    this.file = file;
  }

  @Override
  public final void accept(Object obj) throws IOException {
    File file = this.file;
    CommonResponse response = (CommonResponse) obj;
    FileUtils.forceDelete(file);
  }

  public final File file;}
