// Stand-in for the callback that retrofit's suspending call hands its call: the answer or the failure, under these names.
package unnamed;

import retrofit2.Response;

public interface ResultHandler {
    void resumeWithResponse(Call call, Response response);

    void resumeWithException(Call call, Throwable t);
}
