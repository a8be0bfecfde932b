// Stand-in for the source a batch task reads its items from (handed on to the batch task).
package unnamed

interface BatchSource
