package unnamed;

/** A merged holder class (kotlin's Ref.ObjectRef shape): one mutable value; callers remember it and wrappers extend it (WrapperHolder). */
public class ResultHolder {
    public Object value;
}
