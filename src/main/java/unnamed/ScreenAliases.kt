package unnamed

/** A no-argument callback (kotlin's Function0) under the name the animation and drawer code cast to. */
typealias NoArgAction = () -> Any?

/** The UI library's AnnotatedString under its obfuscated name. */
typealias tp = AnnotatedString
