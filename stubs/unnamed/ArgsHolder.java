// Stand-in for the arguments an image row loads its image from (handed to the loader as is).
package unnamed;

public interface ArgsHolder {
}
