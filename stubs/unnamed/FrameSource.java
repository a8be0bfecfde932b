// Stand-in: okio's Source under the name the HTTP/2 continuation reader and the frame poll use.
package unnamed;

public interface FrameSource extends DataSource {
}
