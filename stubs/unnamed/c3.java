package unnamed;

import java.util.AbstractList;

/** Stand-in for the base of protobuf's repeated-field lists: e tells whether the list may still change. */
public abstract class c3 extends AbstractList implements ProtobufList {
    public boolean e = true;
}
