// Stand-in: the dispose side of RxJava's Disposable, as the merged scheduled runnable implements it.
package unnamed;

public interface Releasable {
    void dispose();
}
