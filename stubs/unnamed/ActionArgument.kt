// Stand-in for the value a semantics click action hands its callback, passed through unopened.
package unnamed

interface ActionArgument
