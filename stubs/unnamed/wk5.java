// Stand-in for retrofit's Response as BackgroundTask hands it on (to od0.s): the answer it carries.
package unnamed;

public class wk5 {
    public final Object body;

    public wk5(Object body) {
        this.body = body;
    }
}
