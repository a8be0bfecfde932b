// Stand-in: the UI library's content capture session wrapper (the session and its view; kind picks the merged role).
package unnamed;

public final class CaptureSessionHolder {
    public final Object session;
    public final Object view;
    public final boolean flag;
    public final int kind;

    public CaptureSessionHolder(Object session, Object view, boolean flag, int kind) {
        this.session = session;
        this.view = view;
        this.flag = flag;
        this.kind = kind;
    }
}
