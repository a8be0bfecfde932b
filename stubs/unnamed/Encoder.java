// Stand-in for the UI library's Saver as the text savers' save(value, saver, scope) helper types it: encode = Saver.save.
package unnamed;

public interface Encoder {
    Object encode(EncodeScope scope, Object value);
}
