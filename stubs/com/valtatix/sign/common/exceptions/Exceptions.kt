// Stand-in for the wallet-connection SDK's sign-client errors.
package com.valtatix.sign.common.exceptions

class SessionProposalExpiredException(message: String = "Session proposal expired") : Exception(message)

class SignClientAlreadyInitializedException : Exception("SignClient already initialized")
