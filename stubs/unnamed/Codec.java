// Stand-in name: the UI library's Saver made of a save and a restore function (StateSaver's kind 7), as a merged class names it.
package unnamed;

public final class Codec extends StateSaver {
    public Codec(Object save, Object restore) {
        super(save, restore, (byte) 7);
    }
}
