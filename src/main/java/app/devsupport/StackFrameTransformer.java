/*
 * Rewrites a pair of a string and a StackFrame array into another such pair.
 */
package app.devsupport;

import android.util.Pair;

import com.facebook.react.devsupport.interfaces.StackFrame;

public interface StackFrameTransformer {

    Pair<String, StackFrame[]> transformStackFrames(Pair<String, StackFrame[]> pair);
}
