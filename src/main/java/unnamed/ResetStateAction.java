/*
 * A no-argument function object over one TransformState. Kind 0 just returns that state. Any other
 * kind resets it to defaults: flags cleared, neutral color, unit scale, empty axis, zero offset
 * and timestamp. It then returns Unit.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ResetStateAction extends LambdaBase implements Function0 {
    /**
     * 0 returns the held state; any other value performs the reset.
     */
    public final byte kind;
    public final TransformState state;
    public ResetStateAction(TransformState state,byte kind){
        super(0);
        this.kind=kind;
        this.state=state;
    }

    @Override
    public final Object invoke() {
        Object temp=null;
        switch (this.kind){
            case 0:
                temp=this.state;
                break;
            default:{
                TransformState state=this.state;
                // The active flag is cleared through both the MutableState and setActive, then
                // each of the four flag states is set to false.
                MutableState mutableState=state.activeState;
                mutableState.setValue(false);
                state.setActive(false);
                ((MutableState)state.flags.primary).setValue(false);
                ((MutableState)state.flags.secondary).setValue(false);
                ((MutableState)state.flags.tertiary).setValue(false);
                ((MutableState)state.flags.quaternary).setValue(false);
                state.color=ColorValues.neutral;
                state.scaleX=1.0f;
                state.scaleY=1.0f;
                CoordinateAxis coordinateAxis=state.axis;
                // A null axis is skipped. Otherwise its points are nulled and count set to 0, so
                // the same array is reused while the axis reads as empty.
                if(coordinateAxis!=null){
                    ListBuilder.fill(coordinateAxis.points,null);
                    coordinateAxis.count=0;
                }
                state.offset= OffsetValue.zero;
                state.timestamp=0L;
                temp=Unit.INSTANCE;}
        }
        return temp;
    }
}
