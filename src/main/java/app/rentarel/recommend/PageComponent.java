/*
 * Empty marker interface that declares nothing for implementers to provide.
 */
package app.rentarel.recommend;

public interface PageComponent {

}
