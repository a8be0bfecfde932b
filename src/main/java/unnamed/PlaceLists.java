package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * What the cities' and servers' screens share: the top bar (title, subtitle, back, and the filter
 * button that opens the countries' protocol filter), the protocol chips, and their small callbacks.
 * kind picks the body: 0 a retry for an error row (a Function1 over a Function0), 1 the top bar's
 * leading content (none), 2 the top bar's actions (the filter button), 3 a chip's toggle.
 */
final class PlaceLists implements Function1, Function2, Function3 {
    final Object first;
    final Object second;
    final byte kind;

    PlaceLists(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** The chip captions: each names its node type's protocol (ComposeBlock's captions, by ConnectionProtocol's ordinal). */
    static int chipLabel(ServerType type) {
        switch (type) {
            case WIREGUARD:
                return 2131886840;
            case V2RAY:
                return 2131886839;
            case XRAY:
                return 2131886841;
            case AMNEZIA_WG:
                return 2131886837;
            default:
                return 2131886838;
        }
    }

    /** The top bar: back, the title and subtitle; the filter button when onFilter is given. */
    static void header(String title, String subtitle, Function0 onBack, Function0 onFilter, Set selection, Composer composer) {
        AppUtilities.drawTopBar(title, subtitle != null ? subtitle : "", new ComposableBlock(false, 1180283251, new PlaceLists(null, null, (byte) 1)),
                onBack, null, new ComposableBlock(false, -1425560707, new PlaceLists(onFilter, selection, (byte) 2)), (eh2) composer, 0);
    }

    /** One chip per node type, checked while chosen. */
    static void chips(Set selection, Function1 onToggle, Composer composer) {
        NodeEmitter.open(composer, MeasurePolicy.row(Layouts.ROW_ARRANGEMENT, Alignments.CENTER_VERTICALLY), EmptyModifier.INSTANCE);
        for (ServerType type : ServerType.ENTRIES) {
            composer.startMovableGroup(type.ordinal(), type);
            boolean selected = selection.contains(type);
            Object toggle = composer.rememberedValue();
            if (composer.changed(onToggle) || toggle == ComposerEmpty.EMPTY) {
                toggle = new PlaceLists(onToggle, type, (byte) 3);
                composer.updateRememberedValue(toggle);
            }
            String label = Strings.get(chipLabel(type), composer);
            ListItems.filterChip(label, selected, (Function1) toggle, null, label, true, 32.0f, composer, 0, 0);
            composer.end(false);
        }
        composer.end(true);
    }

    @Override
    public Object invoke(Object arg) {
        if (this.kind == 3) {
            // The chip's new state is not needed: the view model toggles the type.
            ((Function1) this.first).invoke(this.second);
        } else {
            ((Function0) this.first).invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Function0 onFilter = (Function0) this.first;
        if (onFilter != null) {
            // The label tells whether every node type is shown (as ComposeLambdaDispatcher's filter label does).
            Set selection = (Set) this.second;
            int label = selection.size() >= ServerType.ENTRIES.size() ? 2131886425 : selection.isEmpty() ? 2131886427 : 2131886426;
            Graphics.button(Strings.get(label, composer), onFilter, null, true, composer);
        }
        return Unit.INSTANCE;
    }
}
