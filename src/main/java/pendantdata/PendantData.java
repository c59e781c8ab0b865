package pendantdata;

/** The data a live pendant item shows. */
public class PendantData {
}
