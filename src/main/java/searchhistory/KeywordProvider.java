/*
 * Supplies the current search keyword as a string on request.
 */
package searchhistory;

public interface KeywordProvider {
	String getKeyword();
}
