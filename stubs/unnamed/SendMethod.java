// Stand-in for scarlet's ServiceMethod.Send: the connection a value goes out on and the adapter that makes it a message.
package unnamed;

public class SendMethod implements MethodAdapter {
    public final ApiClient connection;
    public final MessageAdapter adapter;

    public SendMethod(ApiClient connection, MessageAdapter adapter) {
        this.connection = connection;
        this.adapter = adapter;
    }
}
