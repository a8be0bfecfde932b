// Stand-in crypto for the wallet app and the sign-in server: secp256k1 personal_sign (Keccak-256) over BigInteger.
package com.valtatix.android.relay

import java.math.BigInteger
import java.security.SecureRandom

/** Ethereum personal_sign: the wallet signs with [sign], the server checks with [recoverAddress]. */
object PersonalSign {
    private val P = BigInteger("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFFC2F", 16)
    private val N = BigInteger("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEBAAEDCE6AF48A03BBFD25E8CD0364141", 16)
    private val G = Pair(
        BigInteger("79BE667EF9DCBBAC55A06295CE870B07029BFCDB2DCE28D959F2815B16F81798", 16),
        BigInteger("483ADA7726A3C4655DA4FBFC0E1108A8FD17B448A68554199C47D08FFB10D4B8", 16),
    )
    private val random = SecureRandom()

    /** The hash personal_sign signs: Keccak-256 of the prefixed message. */
    fun messageHash(message: ByteArray): ByteArray =
        Keccak256.hash("\u0019Ethereum Signed Message:\n${message.size}".toByteArray() + message)

    /** "0x" + 40 hex digits of the account that owns [privateKey]. */
    fun address(privateKey: BigInteger): String = addressOf(multiply(G, privateKey)!!)

    /** A 65-byte signature r || s || v (v = 27 or 28) as "0x" + 130 hex digits. */
    fun sign(privateKey: BigInteger, message: ByteArray): String {
        val e = BigInteger(1, messageHash(message))
        while (true) {
            // The nonce is drawn at random, so signing one message twice gives two different valid
            // signatures; libsecp256k1's default signer derives the nonce from the key and the
            // hash, and gives the same signature each time.
            val k = BigInteger(256, random).mod(N)
            if (k.signum() == 0) continue
            val point = multiply(G, k)!!
            val r = point.first.mod(N)
            if (r.signum() == 0) continue
            var s = k.modInverse(N).multiply(e.add(r.multiply(privateKey))).mod(N)
            if (s.signum() == 0) continue
            var recId = (if (point.second.testBit(0)) 1 else 0) or (if (point.first >= N) 2 else 0)
            // Low s, as wallets give it; the flip changes the parity of R's y.
            if (s > N.shiftRight(1)) {
                s = N.subtract(s)
                recId = recId xor 1
            }
            return "0x" + hex32(r) + hex32(s) + "%02x".format(27 + recId)
        }
    }

    /** The address whose key made [signature] over [message], or null when it is no signature. */
    fun recoverAddress(message: ByteArray, signature: String): String? {
        val raw = signature.removePrefix("0x")
        if (raw.length != 130) return null
        val r = BigInteger(raw.substring(0, 64), 16)
        val s = BigInteger(raw.substring(64, 128), 16)
        val v = raw.substring(128).toInt(16).let { if (it >= 27) it - 27 else it }
        if (v !in 0..3 || r.signum() == 0 || s.signum() == 0 || r >= N || s >= N) return null
        val x = r.add(if (v >= 2) N else BigInteger.ZERO)
        if (x >= P) return null
        val ySquared = x.pow(3).add(BigInteger.valueOf(7)).mod(P)
        var y = ySquared.modPow(P.add(BigInteger.ONE).shiftRight(2), P)
        if (y.multiply(y).mod(P) != ySquared) return null
        if (y.testBit(0) != (v and 1 == 1)) y = P.subtract(y)
        val e = BigInteger(1, messageHash(message))
        val rInverse = r.modInverse(N)
        val q = add(multiply(Pair(x, y), s.multiply(rInverse).mod(N)), multiply(G, N.subtract(e).multiply(rInverse).mod(N)))
            ?: return null
        return addressOf(q)
    }

    private fun addressOf(point: Pair<BigInteger, BigInteger>): String {
        val key = bytes32(point.first) + bytes32(point.second)
        return "0x" + Keccak256.hash(key).copyOfRange(12, 32).joinToString("") { "%02x".format(it) }
    }

    private fun hex32(value: BigInteger) = bytes32(value).joinToString("") { "%02x".format(it) }

    private fun bytes32(value: BigInteger): ByteArray {
        val raw = value.toByteArray()
        return if (raw.size >= 32) raw.copyOfRange(raw.size - 32, raw.size) else ByteArray(32 - raw.size) + raw
    }

    private fun add(a: Pair<BigInteger, BigInteger>?, b: Pair<BigInteger, BigInteger>?): Pair<BigInteger, BigInteger>? {
        if (a == null) return b
        if (b == null) return a
        val slope = if (a.first == b.first) {
            if (a.second.add(b.second).mod(P).signum() == 0) return null
            BigInteger.valueOf(3).multiply(a.first.pow(2)).multiply(a.second.shiftLeft(1).modInverse(P)).mod(P)
        } else {
            b.second.subtract(a.second).multiply(b.first.subtract(a.first).modInverse(P)).mod(P)
        }
        val x = slope.pow(2).subtract(a.first).subtract(b.first).mod(P)
        return Pair(x, slope.multiply(a.first.subtract(x)).subtract(a.second).mod(P))
    }

    private fun multiply(point: Pair<BigInteger, BigInteger>, k: BigInteger): Pair<BigInteger, BigInteger>? {
        var result: Pair<BigInteger, BigInteger>? = null
        for (i in k.bitLength() - 1 downTo 0) {
            result = add(result, result)
            if (k.testBit(i)) result = add(result, point)
        }
        return result
    }
}

/** Keccak-256 as Ethereum uses it (the original padding, not SHA3-256's). */
object Keccak256 {
    private val roundConstants = listOf(
        0x0000000000000001UL, 0x0000000000008082UL, 0x800000000000808AUL, 0x8000000080008000UL,
        0x000000000000808BUL, 0x0000000080000001UL, 0x8000000080008081UL, 0x8000000000008009UL,
        0x000000000000008AUL, 0x0000000000000088UL, 0x0000000080008009UL, 0x000000008000000AUL,
        0x000000008000808BUL, 0x800000000000008BUL, 0x8000000000008089UL, 0x8000000000008003UL,
        0x8000000000008002UL, 0x8000000000000080UL, 0x000000000000800AUL, 0x800000008000000AUL,
        0x8000000080008081UL, 0x8000000000008080UL, 0x0000000080000001UL, 0x8000000080008008UL,
    ).map { it.toLong() }
    private val rotations = intArrayOf(0, 1, 62, 28, 27, 36, 44, 6, 55, 20, 3, 10, 43, 25, 39, 41, 45, 15, 21, 8, 18, 2, 61, 56, 14)

    fun hash(input: ByteArray): ByteArray {
        val rate = 136
        val padded = ByteArray((input.size / rate + 1) * rate)
        input.copyInto(padded)
        padded[input.size] = (padded[input.size].toInt() xor 0x01).toByte()
        padded[padded.size - 1] = (padded[padded.size - 1].toInt() xor 0x80).toByte()
        val state = LongArray(25)
        for (block in padded.indices step rate) {
            for (i in 0 until rate / 8) {
                var lane = 0L
                for (b in 0 until 8) lane = lane or ((padded[block + i * 8 + b].toLong() and 0xff) shl (8 * b))
                state[i] = state[i] xor lane
            }
            permute(state)
        }
        return ByteArray(32) { (state[it / 8] ushr (8 * (it % 8))).toByte() }
    }

    private fun permute(a: LongArray) {
        val c = LongArray(5)
        val b = LongArray(25)
        for (round in 0 until 24) {
            for (x in 0 until 5) c[x] = a[x] xor a[x + 5] xor a[x + 10] xor a[x + 15] xor a[x + 20]
            for (x in 0 until 5) {
                val d = c[(x + 4) % 5] xor java.lang.Long.rotateLeft(c[(x + 1) % 5], 1)
                for (y in 0 until 25 step 5) a[y + x] = a[y + x] xor d
            }
            for (x in 0 until 5) for (y in 0 until 5) {
                b[y + 5 * ((2 * x + 3 * y) % 5)] = java.lang.Long.rotateLeft(a[x + 5 * y], rotations[x + 5 * y])
            }
            for (x in 0 until 5) for (y in 0 until 5) {
                a[x + 5 * y] = b[x + 5 * y] xor (b[(x + 1) % 5 + 5 * y].inv() and b[(x + 2) % 5 + 5 * y])
            }
            a[0] = a[0] xor roundConstants[round]
        }
    }
}
