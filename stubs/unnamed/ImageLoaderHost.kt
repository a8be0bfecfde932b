// Stand-in for coil's ImageLoader as the decode policy holder is made for it (no member is called here).
package unnamed

interface ImageLoaderHost
