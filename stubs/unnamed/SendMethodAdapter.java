// Stand-in: scarlet's ServiceMethod.Send under the name its factory builds it by.
package unnamed;

public final class SendMethodAdapter extends SendMethod {
    public SendMethodAdapter(ApiClient connection, MessageAdapter adapter) {
        super(connection, adapter);
    }
}
