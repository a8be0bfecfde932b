// Stand-in for library parameters a disposable effect holds (nothing is undone when it leaves).
package unnamed

interface LibraryParams
