/*
 * Maps an original index to another index through mapIndex.
 */
package app.filter;

public interface IndexMapper {
    
    
    int mapIndex(int originIndex);
}
