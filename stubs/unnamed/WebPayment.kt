// Stand-in for the web payment option of the checkout, plain data (its url).
package unnamed

open class WebPayment(@JvmField val url: String?)
