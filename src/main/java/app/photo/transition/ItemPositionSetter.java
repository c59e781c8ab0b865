/*
 * Items implementing this receive the view source's position before a transition, unless that
 * position is -1.
 */
package app.photo.transition;

public interface ItemPositionSetter {
   void setPosition(int position);
}
