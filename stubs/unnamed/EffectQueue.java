// Stand-in for Compose's MutableVector of an infinite transition's animations: the content array and how many it holds.
package unnamed;

public class EffectQueue {
    public Object[] content;
    public int size;

    public EffectQueue(Object[] content) {
        this.content = content;
    }

    public final void add(Object item) {
        if (this.size == this.content.length) {
            this.content = java.util.Arrays.copyOf(this.content, Math.max(16, this.size * 2));
        }
        this.content[this.size++] = item;
    }
}
