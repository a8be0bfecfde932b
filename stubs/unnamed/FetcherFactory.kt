// Stand-in for coil's Fetcher.Factory: registered in the component registry with the data type it fetches for (no member is called here).
package unnamed

interface FetcherFactory<T>
