package unnamed;

/** The locations list's head (ComposeBlock kind 3): the card of the exit chosen now, as home's location card words it. */
public final class ContentScreens {
    private ContentScreens() {
    }

    /** The exit's card (AppUtils.getCardInfo): its title and subtitle; nothing while the list's state names no exit. */
    public static void contentPane(LastExit entry, StringResources strings, Composer composer, int changed) {
        if (entry == null) {
            return;
        }
        CardInfo card = AppUtils.getCardInfo(entry, strings);
        NodeEmitter.open(composer, EmptyStates.COLUMN, EmptyModifier.INSTANCE);
        NodeEmitter.text(composer, card.title, null);
        NodeEmitter.text(composer, card.subtitle, null);
        composer.end(true);
    }
}
