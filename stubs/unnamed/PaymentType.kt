// Stand-in for how a plan is paid: on the web, or through Google Play.
package unnamed

enum class PaymentType { WEB, GOOGLE_PLAY }
