// Stand-in for the item a focused text field brings into view when its focus changes, passed through to the job that does it.
package unnamed

interface ItemTarget
