package dotsupport;

import dotmodel.DotInfo;

/** Told when the dot of its type changes. */
public interface TypeHandler {
    void onDotChanged(DotInfo dotInfo);
}
