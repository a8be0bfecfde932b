/*
 * A Function2 invoked with a composer and a changed int, whose kind is fixed by the constructor
 * used. Kind 0 opens one of two keyed groups and shows the value read from a z64 state only when
 * both flags are false. Kind 1 forwards a callback and the two flags to y65.f. The second
 * constructor ignores its first int and turns the second int into secondaryFlag (nonzero means
 * true).
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FlagComposable implements Function2 {
    public final byte kind;
    public final boolean primaryFlag;
    public final Object payload;
    public final boolean secondaryFlag;

    public FlagComposable(boolean flag, boolean d, z64 value) {
        this.kind = 0;
        this.primaryFlag = flag;
        this.secondaryFlag = d;
        this.payload = value;
    }

    public FlagComposable(int i, int i1, Function0 callback0, boolean flag) {
        this.kind = 1;
        this.primaryFlag = flag;
        this.payload = callback0;
        this.secondaryFlag = i1 != 0;
    }

    @Override
    public final Object invoke(Object composer, Object intFlag) {
        switch (kind) {
            case 0:
                eh2 composerObj = (eh2) composer;
                int changedFlag = (Integer) intFlag;
                State connKeyState = (z64) payload;
                
                // R receives the low changed bit and whether the low two bits differ from 2. For
                // example, changed = 2 gives (0, false), and when R returns false the U call
                // replaces all content.
                if (composerObj.R(changedFlag & 1, (changedFlag & 3) != 2)) {
                    // Either flag being true yields an empty group. Each branch pairs its own Z
                    // key with r(false), so the group start and end stay balanced.
                    if (primaryFlag || this.secondaryFlag) {
                        composerObj.Z(746274983);
                        composerObj.r(false);
                    } else {
                        composerObj.Z(746140443);
                        // The state is read only in this branch, so no read happens while a flag
                        // hides the content.
                        do2 uiState = (do2) connKeyState.getValue();
                        vx0.b(uiState, fe6.c, cu3.k, null, false, composerObj, 24624, 8);
                        composerObj.r(false);
                    }
                } else {
                    composerObj.U();
                }
                return Unit.INSTANCE;
            default:
                eh2 compose = (eh2) composer;
                ((Integer) intFlag).getClass();
                Function0 callback = (Function0) payload;
                // The changed argument is not used here; y65.f always gets ts0.x0(1).
                int change = ts0.x0(1);
                // Turns the flag back into the int 1 or 0 that y65.f takes.
                int selected = this.secondaryFlag ? 1 : 0;
                y65.f(change, selected, callback, compose, primaryFlag);
                return Unit.INSTANCE;
        }
    }
}
