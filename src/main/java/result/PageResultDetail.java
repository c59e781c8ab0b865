package result;

/** Log detail of a page result; extraInfo is a JSON string. */
public class PageResultDetail {
    public String extraInfo;
}
