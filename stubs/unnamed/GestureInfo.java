// Stand-in for the third argument of a pointer tracker callback (the gesture's details); it is not read.
package unnamed;

public interface GestureInfo {
}
