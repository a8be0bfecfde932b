/*
 * Runs one of several suspend bodies chosen by a kind byte: relaying a tunnel call into a
 * deferred, reading a preference file, wallet sign-in on EVM or Solana, a store checkout, or a
 * timed wait before closing a connection. Each body casts the stored fields to the types it needs,
 * so a constructor must be given values that match its kind.
 */
package unnamed

import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Several suspend blocks sharing one class; [kind] selects which body runs.
 */
class SuspendTask4 : suspend () -> Any? {
    /**
     * Values 0 to 4 select a body in invoke; any other value, such as 7, runs disconnectFlow.
     */
    private val kind: Byte
    /**
     * Its expected type depends on kind, and a mismatch fails at the cast inside the chosen body.
     */
    private val argument: Any?
    private val firstSaved: Any?
    private val secondSaved: Any?

    constructor(secondSaved: Any?, argument: Any?, kind: Byte) {
        this.kind = kind
        this.firstSaved = null
        this.secondSaved = secondSaved
        this.argument = argument
    }

    /**
     * Fixes kind to 1, so invoke reads this preference file.
     */
    constructor(argument: PreferenceFile) {
        this.kind = 1
        this.firstSaved = null
        this.secondSaved = null
        this.argument = argument
    }

    /**
     * The only constructor that sets firstSaved, which checkoutFlow and disconnectFlow cast to a
     * non-null type.
     */
    constructor(firstSaved: Any?, secondSaved: Any?, argument: Any?, kind: Byte) {
        this.kind = kind
        this.firstSaved = firstSaved
        this.secondSaved = secondSaved
        this.argument = argument
    }

    override suspend fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> connectRelay()
            1 -> readFile()
            2 -> signInEvm()
            3 -> signInSolana()
            4 -> checkoutFlow()
            else -> disconnectFlow()
        }
    }

    private suspend fun connectRelay(): Any? {
        val connector = secondSaved as TunnelConnector
        val flow = argument as WebSocketFlow
        val deferred = flow.completion

        // Completes the deferred with the block's value, or with whatever it threw.
        return deferred.completeWith(runCatching {
            // In the context sum, elements of the caller's coroutineContext replace same-keyed
            // elements of flow.context; the returned value is completeWith's Boolean result.
            withContext(flow.context + coroutineContext, TunnelCallBody(connector, flow, null, null))
        })
    }

    private suspend fun readFile(): Any? {
        val source = argument as PreferenceFile

        return try {
            FileInputStream(source.file).use { stream ->
                PreferenceReader.read(stream)
            }
        } catch (notFound: FileNotFoundException) {
            // A file that is still absent yields PreferenceSnapshot(true) instead of an error.
            if (!source.file.exists()) {
                return PreferenceSnapshot(true)
            }
            // The file appeared after the first attempt; read it again.
            try {
                FileInputStream(source.file).use { stream ->
                    PreferenceReader.read(stream)
                }
            } catch (cause: Exception) {
                // Only a second FileNotFoundException is wrapped with the parent directory; any
                // other Exception is rethrown unchanged.
                throw if (cause is FileNotFoundException) CoreUtils.wrapDirectBootException(source.file.parent, cause) else cause
            }
        }
    }

    private suspend fun signInEvm(): Any? {
        val signIn = argument as WalletSignIn
        // The sign-in block fills this reference while the wallet signs, so it is read only after
        // unwrap returns.
        val challenge = Ref.ObjectRef<SignInChallenge?>()
        val signer = secondSaved as AppKitSigner

        // The EVM signer is given WalletChains.all, while the Solana call passes no chain list.
        val result = signer.signIn(WalletChains.all, EvmSignInBlock(signIn, challenge, null))
        val signed: SignedMessage = WalletResults.unwrap(result)
        // A null challenge ends the sign-in with an IllegalStateException from error.
        val message = challenge.element ?: error("the wallet signed without a challenge")
        // The backend's verification result becomes the value of invoke.
        return signIn.backend.verify(message.text, signed.signature)
    }

    private suspend fun signInSolana(): Any? {
        val signIn = argument as WalletSignIn
        val challenge = Ref.ObjectRef<SignInChallenge?>()
        val signer = secondSaved as SolanaSigner

        val result = signer.signIn(SolanaSignInBlock(signIn, challenge, null, 29))
        val signed: SignedMessage = WalletResults.unwrap(result)
        val message = challenge.element ?: error("the wallet signed without a challenge")
        return signIn.backend.verify(message.text, signed.signature)
    }

    private suspend fun checkoutFlow(): Any? {
        val manager = firstSaved as PlusCheckoutManager
        val state = manager.state
        val log = manager.logger

        // Returns Unit without starting a purchase when the store login check fails.
        if (!manager.ensureStoreLoggedIn("purchase")) {
            return Unit
        }

        val launchFailure: Any? = null
        if (launchFailure != null) {
            PurchaseHost.launchFailed()
            return null
        }

        val outcome: PurchaseOutcome = PurchaseFailed()
        return when (outcome) {
            PurchaseDone -> {
                log.log(LogLevel.INFO, "plus", "purchase: done; confirming")
                manager.confirmPurchase(manager.restoreConfirmTimeout, null, CheckoutState.BoolBox(false))
                // Read Plus again only when confirmPurchase left the checkout unconfirmed.
                if (state.value.checkout == CheckoutState.BoolBox(false)) {
                    manager.readPlus()
                }
                Unit
            }
            PurchaseCancelled -> {
                log.log(LogLevel.INFO, "plus", "purchase: cancelled")
                manager.setCheckoutState(CheckoutState.Idle)
                Unit
            }
            PurchasePending -> {
                log.log(LogLevel.INFO, "plus", "purchase: pending")
                state.update { it.copy(checkout = CheckoutState.Idle, phase = CheckoutPhase.PENDING) }
                manager.readPlus()
                Unit
            }
            is PurchaseFailed -> {
                // The failure is reported through the same "purchase" tag used for the login
                // check.
                manager.onStoreNotLoggedIn("purchase")
                Unit
            }
        }
    }

    private suspend fun disconnectFlow(): Any? {
        val closer = firstSaved as ConnectionCloser
        val work = secondSaved as PendingWork
        val mode = argument as ScopeHolder

        try {
            // After 1500 ms withTimeout throws TimeoutCancellationException, which still
            // propagates once the finally block runs.
            withTimeout(1500L, TimedLambda(work, null, 8))
        } finally {
            // Runs whether the wait finished, timed out or failed.
            if (mode != ScopeHolder.PreventUserInput) {
                // Only ScopeHolder.PreventUserInput keeps the connection open; every other mode
                // closes it.
                closer.close()
            }
        }
        return Unit
    }
}
