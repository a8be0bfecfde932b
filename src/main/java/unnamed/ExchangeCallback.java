/*
 * Contract for cancelling, finishing or failing a call, and reading its Request2.
 */
package unnamed;

import java.io.IOException;

public interface ExchangeCallback {
    void cancel();

    void finish();

    void fail(Call call, IOException e);

    Request2 getResponse();
}
