package unnamed

/** A csomópont helyi értékei közül az [establishTextInputSession] által kiolvasott kulcs. */
val textInputKey = Serializer(ServiceProvider(28), 1)

/**
 * A csomópont tulajdonosán keresztül elindít egy szövegbeviteli munkamenetet.
 * Csatolatlan csomópontról hívva hibát jelez.
 */
suspend fun InputModifierNode.establishTextInputSession(
    session: SessionBlock,
): Nothing {
    // Only an attached node has an owner and a coordinator to read, so a detached caller fails
    // before either lookup is made.
    if (!node.isAttached) {
        Errors.illegalArgument("establishTextInputSession called from an unattached node")
    }
    val inputService = AppUtils.requireOwner(this)

    val coordinator = AppUtils.getCoordinator(this)
    val locals = coordinator.localValues as LocalValues

    // Csak akkor indul a munkamenet, ha a kulcshoz nincs érték beállítva.
    if (locals.read(textInputKey) == null) {
        inputService.startInputSession(session)
    } else {
        InputInterceptors.unsupported()
    }
}

/**
 * Declared as Nothing, so this never returns normally and ends only by throwing, for example on
 * cancellation.
 */
suspend fun InputOwner.startInputSession(session: SessionBlock): Nothing {
    runTextInputSession(session)
}
