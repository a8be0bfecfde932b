// Stand-in: a measure result under the name a size-seeking handler returns it by (see mv3).
package unnamed;

public interface SeekResult extends mv3 {
}
