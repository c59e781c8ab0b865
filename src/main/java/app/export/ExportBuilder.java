/*
 * Fluent collector of settings for exporting a feed. The constructor takes the activity and the
 * feed, and each setter stores one value and returns the same builder, so calls can be chained.
 * Eight of its fifteen fields have no setter and can be changed only by direct assignment.
 */
package app.export;

import android.app.Activity;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.video.api.watermark.BitmapAlignType;

import java.io.File;
import java.lang.ref.WeakReference;

import app.util.BiValueHolder;

public class ExportBuilder {

    /**
     * Weak, so the builder does not keep the activity alive; get() may return null once it is
     * collected.
     */
    public WeakReference<Activity> activityRef;
    public ExportRequest request;
    public BaseFeed feed;
    public User author;
    public File outputFile;
    public boolean hidden;
    public boolean preview;
    public String fileName;
    public String tag;
    public boolean enabled;
    public BiValueHolder<ExportRequest, Void> successCallback;
    public BiValueHolder<ExportRequest, Void> failureCallback;
    /**
     * Stays BOTTOM_CENTER_ONE_LINE unless reassigned.
     */
    public BitmapAlignType alignType = BitmapAlignType.BOTTOM_CENTER_ONE_LINE;
    public File tempFile;
    public File coverFile;

    /**
     * Only the activity and feed are set here; the other objects stay null and the flags stay
     * false.
     */
    public ExportBuilder(Activity activity, BaseFeed feed) {
        this.activityRef = new WeakReference<>(activity);
        this.feed = feed;
    }

    public ExportBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public ExportBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public ExportBuilder setRequest(ExportRequest request) {
        this.request = request;
        return this;
    }

    public ExportBuilder setAuthor(User author) {
        this.author = author;
        return this;
    }

    public ExportBuilder setOutputFile(File outputFile) {
        this.outputFile = outputFile;
        return this;
    }
}
