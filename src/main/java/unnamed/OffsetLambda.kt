package unnamed

suspend fun offsetLambda(host: TimeoutHost, offsetX: Float, offsetY: Float) {
    // Both floats packed into one long: x in the high 32 bits, y in the low 32 bits
    val packedOffset = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL)
    // Masking y stops a negative y's sign extension from overwriting the x half; for example, x =
    // 1f and y = 0f packs to 0x3F80000000000000.
    DelayUtils.awaitDuration(host.timeoutPolicy, packedOffset)
}
