// Stand-in: RxJava's DisposableContainer that a scheduled runnable removes itself from when it finishes or is disposed.
package unnamed;

public interface TaskGroup {
    boolean remove(Releasable task);
}
