/*
 * Callback that receives the keyword of a search as it is made.
 */
package searchhistory;

public interface SearchWordListener {
	void onSearchWord(String keyword);
}
