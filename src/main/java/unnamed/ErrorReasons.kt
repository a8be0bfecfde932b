package unnamed

/**
 * Why a connection failed, as home's error text names it (AppUtils.getErrorText): each reason has
 * its own message; Reason285 and Reason286 also carry the engine's error, which the text adds.
 */
interface ErrorReason

object Reason283 : ErrorReason

object Reason284 : ErrorReason

object Reason287 : ErrorReason

object Reason288 : ErrorReason

object Reason289 : ErrorReason

object Reason290 : ErrorReason

object Reason291 : ErrorReason

object Reason292 : ErrorReason

object Reason293 : ErrorReason

object Reason294 : ErrorReason
