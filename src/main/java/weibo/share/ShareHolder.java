/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package weibo.share;

public class ShareHolder {
}
