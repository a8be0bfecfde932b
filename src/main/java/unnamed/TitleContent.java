/*
 * Draws a title for a LastExit selection when the composer says the group should run, and skips
 * the group otherwise. The name comes from a country, city or server target; EmptySelection gives
 * no name. Kind 0 compares with CollectionUtils2.areEqual and passes 36.0F to UiUtils.drawTitle.
 * Every other kind calls equals directly and passes 48.0F. A LastExit that is none of these four
 * cases reaches Errors.unreachable, and invoke returns null.
 */
package unnamed;


import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TitleContent implements Function2 {

    public final byte kind;
    public final LastExit lastExit;

    public TitleContent(LastExit lastExit, byte b) {
        this.kind = b;
        this.lastExit = lastExit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unitValue = Unit.INSTANCE;
        boolean defaultFlag = false;
        LastExit lastExit = this.lastExit;
        String city = null;
        switch (b) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Bit 0 of the changed int is passed as is. The second argument is true unless the
                // low two bits equal 2: for example, 6 (binary 110) gives false and 5 gives true.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : defaultFlag)) {
                    // EmptySelection keeps city null, and that null is passed on to drawTitle.
                    if (!CollectionUtils2.areEqual(lastExit, EmptySelection.INSTANCE)) {
                        if (lastExit instanceof CountryLocationTarget) {
                            city = ((CountryLocationTarget) lastExit).name;
                        } else if (lastExit instanceof CityLocationTarget) {
                            city = ((CityLocationTarget) lastExit).name;
                        } else {
                            if (!(lastExit instanceof ServerLocationTarget)) {
                                Errors.unreachable();
                                return null;
                            }
                            city = ((ServerLocationTarget) lastExit).name;
                        }
                    }
                    UiUtils.drawTitle(city, null, 36.0F, composer, 3120, 4);
                } else {
                    composer.skipCurrentGroup();
                }
                return unitValue;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : defaultFlag)) {
                    // lastExit must be non-null here, since equals is called on it directly.
                    if (!lastExit.equals(EmptySelection.INSTANCE)) {
                        if (lastExit instanceof CountryLocationTarget) {
                            city = ((CountryLocationTarget) lastExit).name;
                        } else if (lastExit instanceof CityLocationTarget) {
                            city = ((CityLocationTarget) lastExit).name;
                        } else {
                            if (!(lastExit instanceof ServerLocationTarget)) {
                                Errors.unreachable();
                                return null;
                            }
                            city = ((ServerLocationTarget) lastExit).name;
                        }
                    }
                    // Both kinds pass the same trailing ints; only 36.0F versus 48.0F differs.
                    UiUtils.drawTitle(city, null, 48.0F, composer, 3120, 4);
                } else {
                    composer.skipCurrentGroup();
                }
                return unitValue;
            }
        }
    }
}
