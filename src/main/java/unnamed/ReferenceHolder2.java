/*
 * Holds a shared static instance and a DefaultHolder, and gives each instance an initially empty
 * AtomicReference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder2 {

    public static final ReferenceHolder2 instance = new ReferenceHolder2();
    public static final DefaultHolder defaultHolder = new DefaultHolder();
    public final AtomicReference reference = new AtomicReference();
}
