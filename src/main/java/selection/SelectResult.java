package selection;

/** Handle of an open select-users page: lets the opener close it. */
public interface SelectResult {
    void dismiss();
}
