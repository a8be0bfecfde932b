// Stand-in for the painter of a drawable resource (what painterResource gives), handed to an icon as is.
package unnamed;

public interface DrawableRef {
}
