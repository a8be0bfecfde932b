package unnamed;

import java.util.List;

/** Stand-in for protobuf's strategy of repeated fields held at an object offset: make immutable (a), merge (b), a mutable list to add to (c). */
public abstract class ListFieldSchema {
    public abstract void a(long offset, Object message);

    public abstract void b(long offset, Object message, Object other);

    public abstract List c(long offset, Object message);
}
