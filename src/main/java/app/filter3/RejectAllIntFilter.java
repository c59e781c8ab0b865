/*
 * An IntFilter whose accepts method returns false for every value.
 */
package app.filter3;

/**
 * @ClassName: RejectAllIntFilter
 * @Description: 拒绝所有
 */
public class RejectAllIntFilter implements IntFilter {

    @Override
    public boolean accepts(int value) {
        return false;
    }

}
