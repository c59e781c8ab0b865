package unwind;

import com.kwai.apm.message.FastUnwindBackTraceElement;

import java.util.ArrayList;
import java.util.List;

/** A stack taken by fast (native) unwinding, top frame first. */
public class FastUnwindBacktrace {
    public final List<FastUnwindBackTraceElement> backtraces = new ArrayList<>();
}
