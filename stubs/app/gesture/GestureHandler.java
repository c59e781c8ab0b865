// Stand-in for the gesture handler of an outside React Native gesture library (an npm package,
// no Maven artifact) that app.krn3.ModuleRegistry hands to its scroll package.
package app.gesture;

public class GestureHandler {
}
