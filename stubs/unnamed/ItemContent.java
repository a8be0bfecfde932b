// Merged name: the lazy list's item scope (LazyLists hands every item one) and the location and wallet lists' row content.
package unnamed;

import com.valtatix.android.internal.common.modal.data.model.Wallet;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * As row content, a composable of (scope, index, composer, changed) for items(): kind 0 a server of a city
 * (ServerItem), 1 a city (ServerPrice), 2 a recent place (RecentEntry), 3 a wallet tile of the wallet grid,
 * 4 a wallet of the wallet list, 5 a country of a countries section (CountryRecord). Tapping a row hands its item to the callback.
 */
public class ItemContent extends ItemScope implements Function4 {
    public final List items;
    public final List keys;
    public final Function1 callback;
    public final byte kind;

    /** The item scope. */
    public ItemContent() {
        this(null, null, null, (byte) -1);
    }

    public ItemContent(List items, List keys, Function1 callback, byte kind) {
        this.items = items;
        this.keys = keys;
        this.callback = callback;
        this.kind = kind;
    }

    /** The wallet lists' rows: kind 0 the grid's tiles, 1 the list's rows. */
    public ItemContent(List items, Function1 callback, int kind) {
        this(items, items, callback, (byte) (kind + 3));
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Object item = this.items.get((Integer) index);
        String label;
        switch (this.kind) {
            case 0:
                label = ((ServerItem) item).server.getName();
                break;
            case 1:
                label = ((ServerPrice) item).city.name;
                break;
            case 2:
                label = placeLabel(((RecentEntry) item).location, composer);
                break;
            case 5:
                label = ((CountryRecord) item).getName();
                break;
            default:
                label = ((Wallet) item).getName();
                break;
        }
        Graphics.button(label, () -> this.callback.invoke(item), EmptyModifier.INSTANCE, true, composer);
        return Unit.INSTANCE;
    }

    /** A place as its row names it: the fastest place, a country, or a server's place in its country. */
    static String placeLabel(LastExit place, Composer composer) {
        if (place.equals(EmptySelection.INSTANCE)) {
            return Strings.get(2131886241, composer);
        }
        if (place instanceof CountryLocationTarget) {
            return ((CountryLocationTarget) place).name;
        }
        if (place instanceof ServerLocationTarget) {
            ServerLocationTarget server = (ServerLocationTarget) place;
            return LocationFormatter.formatLocation(server.countryCode, server.name, composer);
        }
        return String.valueOf(place);
    }

    /**
     * A location list item: kind 0 a bar (width x height), 1 a row of two bars (title and subtitle widths,
     * an icon's place first when withIcon), 2 a failed load's message and retry button, 3 a heading (the
     * text of messageRes), 4 the rows of an items() call (the index is not used: every row is alike).
     */
    public static final class Placeholder implements Function3, Function4 {
        final int kind;
        final float first;
        final float second;
        final boolean withIcon;
        final int messageRes;
        final Function1 onRetry;

        public Placeholder(int kind, float first, float second, boolean withIcon, int messageRes, Function1 onRetry) {
            this.kind = kind;
            this.first = first;
            this.second = second;
            this.withIcon = withIcon;
            this.messageRes = messageRes;
            this.onRetry = onRetry;
        }

        @Override
        public Object invoke(Object scope, Object index, Object composer, Object changed) {
            return invoke(scope, composer, changed);
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            switch (this.kind) {
                case 0:
                    Boxes.emptyBox(SizeModifiers.size(EmptyModifier.INSTANCE, this.first, this.second), composer, 0);
                    break;
                case 1:
                case 4:
                    NodeEmitter.open(composer, MeasurePolicy.row(ArrangementValue.START, Alignments.CENTER_VERTICALLY), EmptyModifier.INSTANCE);
                    if (this.withIcon) {
                        Boxes.emptyBox(SizeModifiers.size(EmptyModifier.INSTANCE, 24.0f, 24.0f), composer, 0);
                    }
                    NodeEmitter.open(composer, MeasurePolicy.column(Layouts.TOP, Alignments.START), EmptyModifier.INSTANCE);
                    Boxes.emptyBox(SizeModifiers.size(EmptyModifier.INSTANCE, this.first, 16.0f), composer, 0);
                    Boxes.emptyBox(SizeModifiers.size(EmptyModifier.INSTANCE, this.second, 12.0f), composer, 0);
                    composer.end(true);
                    composer.end(true);
                    break;
                case 2:
                    NodeEmitter.open(composer, MeasurePolicy.column(Layouts.TOP, Alignments.CENTER_HORIZONTALLY), EmptyModifier.INSTANCE);
                    Spacers.verticalSpacer(this.first, composer, 0);
                    NodeEmitter.text(composer, Strings.get(this.messageRes, composer), null);
                    Graphics.button(Strings.get(2131886223, composer), () -> this.onRetry.invoke(Unit.INSTANCE), EmptyModifier.INSTANCE, true, composer);
                    composer.end(true);
                    break;
                default:
                    NodeEmitter.text(composer, Strings.get(this.messageRes, composer), null);
                    break;
            }
            return Unit.INSTANCE;
        }
    }
}
