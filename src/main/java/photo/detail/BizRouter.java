/*
 * Router that exposes a label and a business type, and opens or closes by IdSource.
 */
package photo.detail;

public interface BizRouter extends LabelProvider {
    int getBizType();

    void open(IdSource idSource);

    void close(IdSource idSource);
}
