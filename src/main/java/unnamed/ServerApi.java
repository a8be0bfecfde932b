/*
 * Exposes three GET endpoints of the HTTP API as suspending calls. Each method checks its id with
 * RequestFactory.requireValidId, builds a relative path from that id and assembles query
 * parameters. It then passes the request and a response parser to ApiCalls.callApi with the
 * caller's continuation. Each parser is a VpnFunctionDispatcher that names a ResponseParser method
 * by name and JVM signature.
 */
package unnamed;

import io.fenvetra.dvpnsdk.http.HttpClient;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.coroutines.Continuation;

public final class ServerApi {
   public final HttpClient api;

   public ServerApi(HttpClient api) {
      this.api = api;
   }

   public final Object fetchCities(String countryId, Collection filters, Continuation continuation) {
      RequestBuilderType sort = RequestFactory.sortParam;
      // getClass() serves only as a null check on both arguments before the id is validated.
      countryId.getClass();
      filters.getClass();
      RequestFactory.requireValidId(countryId, "countryId");
      StringBuilder path = new StringBuilder("country/");
      path.append(countryId);
      path.append("/city");
      String url = path.toString();
      // The parameters are the filter parameter built from filters followed by the sort parameter.
      // For example, countryId "12" gives the path country/12/city.
      RequestWrapper request = RequestFactory.buildGetRequest(url, ListUtils.listOf(new RequestBuilderType[]{RequestFactory.filterParam(filters), RequestFactory.sortParam}));
      VpnFunctionDispatcher parser = new VpnFunctionDispatcher(1, ResponseParser.INSTANCE, ResponseParser.class, "cities", "cities(Ljava/lang/String;)Ljava/util/List;", 0, (byte)18);
      return ApiCalls.callApi(this.api, request, parser, continuation);
   }

   public final Object fetchServer(String id, Continuation continuation) {
      RequestFactory.requireValidId(id, "id");
      String url = "server/".concat(id);
      // Only the relations parameter is sent; there are no filter, paging or sort parameters here,
      // unlike the two list calls.
      RequestWrapper request = RequestFactory.buildGetRequest(url, ListUtils.listOfSingle(RequestFactory.relationsParam));
      VpnFunctionDispatcher parser = new VpnFunctionDispatcher(1, ResponseParser.INSTANCE, ResponseParser.class, "server", "server(Ljava/lang/String;)Lio/fenvetra/dvpnsdk/model/Server;", 0, (byte)20);
      return ApiCalls.callApi(this.api, request, parser, continuation);
   }

   public final Object fetchServers(String cityId, Collection filters, int page, int pageSize, Continuation continuation) {
      RequestBuilderType sort = RequestFactory.sortParam;
      cityId.getClass();
      // Parameters are built before the id is validated, in this order: filters, then page and
      // pageSize, then sort.
      ArrayList params = CollectionUtils.appendParam(CollectionUtils.concatParams(ListUtils.singletonList(RequestFactory.filterParam(filters)), RequestFactory.pageParams(page, pageSize)), RequestFactory.sortParam);
      RequestFactory.requireValidId(cityId, "cityId");
      StringBuilder path = new StringBuilder("city/");
      path.append(cityId);
      path.append("/servers");
      String url = path.toString();
      // For example, cityId "7" gives the path city/7/servers.
      RequestWrapper request = RequestFactory.buildGetRequest(url, params);
      VpnFunctionDispatcher parser = new VpnFunctionDispatcher(1, ResponseParser.INSTANCE, ResponseParser.class, "servers", "servers(Ljava/lang/String;)Ljava/util/List;", 0, (byte)21);
      return ApiCalls.callApi(this.api, request, parser, continuation);
   }
}
