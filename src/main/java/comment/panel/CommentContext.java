/*
 * Abstract view model base holding a comment config, lifecycle owner and Android context.
 */
package comment.panel;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

public abstract class CommentContext {

    public CommentConfig2 config;
    public LifecycleOwner lifecycleOwner;
    public Context context;


}
