// Stand-in for retrofit's Retrofit as a builder makes it: the call factory, the base URL and the converter and call adapter factories.
package unnamed;

import java.util.List;

public final class RestClient {
    public final Object callFactory;
    public final Object baseUrl;
    public final List<Object> converterFactories;
    public final List<Object> callAdapterFactories;

    public RestClient(Object callFactory, Object baseUrl, List<Object> converterFactories, List<Object> callAdapterFactories) {
        this.callFactory = callFactory;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
        this.callAdapterFactories = callAdapterFactories;
    }
}
