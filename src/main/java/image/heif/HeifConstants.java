/*
 * Declares no fields or methods; the class body is empty.
 */
package image.heif;

public class HeifConstants {
}
