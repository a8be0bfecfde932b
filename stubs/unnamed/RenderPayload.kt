// Stand-in for the data a render pass carries to its callback, passed through unopened.
package unnamed

interface RenderPayload
