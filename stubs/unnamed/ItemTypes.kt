// Stand-ins for item descriptions passed through to the row composables that draw them: a navigation item's model and a
// row's spec.
package unnamed

interface ItemModel

interface ItemSpec
