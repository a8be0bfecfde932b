// Stand-in name: the UI library's Saver of two functions (StateSaver), as CodecRegistry names it.
package unnamed;

public final class FunctionPair extends StateSaver {
    public FunctionPair(Object save, Object restore, byte kind) {
        super(save, restore, kind);
    }
}
