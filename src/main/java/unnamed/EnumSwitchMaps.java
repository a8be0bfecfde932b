/*
 * Static lookup tables from enum ordinal to a dense case number. A switch can index them by
 * ordinal and branch on small constants. Each array is sized to its enum's value count, and any
 * ordinal left unset reads as 0.
 */
package unnamed;

// Holds the switch mappings from enum ordinals to case numbers
public abstract class EnumSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Status ordinal 6 maps to case 1, and ordinals 0 through 5 map to cases 2 through 7. So a
        // value with ordinal 0 takes case 2.
        int[] iArr = new int[StatusKind.values().length];
        try {
            iArr[6] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[2] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[3] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[4] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[5] = 7;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
        // Mode, stage and level ordinals map in order: ordinal n becomes case n + 1.
        int[] modeMapping = new int[ModeKind.values().length];
        try {
            modeMapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeMapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeMapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        int[] stageMapping = new int[StageKind.values().length];
        try {
            stageMapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            stageMapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            stageMapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            stageMapping[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            stageMapping[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        int[] levelMapping = new int[LevelKind.values().length];
        try {
            levelMapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            levelMapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            levelMapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
