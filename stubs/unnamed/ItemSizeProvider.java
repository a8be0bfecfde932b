// Stand-in: the obfuscated interface of a lazy layout's item size by index (ComposeStrategy implements it).
package unnamed;

public interface ItemSizeProvider {
    long measureItem(ItemScope scope, int index);
}
