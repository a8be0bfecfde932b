// Stand-in for the UI library's pointer hover icon node base: the icon it shows and its owner; subclasses say which pointer types they accept and the key they are looked up by.
package unnamed;

public abstract class HoverIconBase {
    public final IconSpec icon;
    public final HoverOwner owner;

    protected HoverIconBase(IconSpec icon, HoverOwner owner) {
        this.icon = icon;
        this.owner = owner;
    }

    public abstract boolean acceptsPointerType(int type);

    public abstract Object lookupKey();
}
