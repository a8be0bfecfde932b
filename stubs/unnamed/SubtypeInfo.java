// Stand-in: the class descriptor a SubtypeFilter is asked about (kotlin-reflect).
package unnamed;

public interface SubtypeInfo {
}
