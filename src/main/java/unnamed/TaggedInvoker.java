/*
 * A single-argument function object whose kind byte picks one of nine actions on the stored
 * target, with p1 cast to whatever that action expects. Kinds 0 and 5 return a looked-up scope or
 * class descriptor. Kinds 2, 3, 6 and 7 return Unit, kind 1 returns null, and kind 4 returns Unit
 * only for a non-null argument. Any other kind handles a key event and returns false.
 */
package unnamed;

import android.view.KeyEvent;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TaggedInvoker implements Function1{
    /**
     * Values 0 to 7 each have their own case; any other value takes the key-event branch.
     */
    public final byte kind;
    public final Object target;
    public TaggedInvoker(Object target,byte kind){
        this.kind=kind;
        this.target=target;
    }

    @Override
    public final Object invoke(Object p1) {
        Object temp=null;
        switch (this.kind){
            case 0:{
                ScopeContext refiner=(ScopeContext) p1;
                LazyScopeHolder holder=(LazyScopeHolder) target;
                refiner.getClass();
                // The refiner is only null-checked and otherwise unused; the result comes from
                // invoking the holder's lazy-scope initializer.
                return (MemberScope2)holder.lazyScope.initializer.invoke();
            }
            // The element is fetched and its value dropped, and the result is null.
            case 1:{
                ((ListAccessor)this.target).get(((Number)p1).intValue());
                temp=null;
            }
            break;
            case 2:{
                PlacementArea.placeAt((PlacementArea)p1,(LayoutMeasure)this.target,0,0);
                temp=Unit.INSTANCE;
            }break;
            case 3:{
                ((CancelHandle)this.target).cancel();
                temp=Unit.INSTANCE;}
            break;
            case 4:{
                // A null descriptor is reported through ErrorLog instead of throwing, and the
                // result stays null.
                if(p1!=null){
                    ((DescriptorCallback)this.target).sink.accept((ClassDescriptor)p1);
                    temp=(Unit.INSTANCE);
                }
                else ErrorLog.report("Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1$1.invoke must not be null");
            } break;
            case 5:{
                JavaClassMapping c=(JavaClassMapping)p1;
                ClassifierScope complexMemberScope=((KotlinBuiltIns)this.target).getModule().getPackage(PackageName.builtIns).memberScope;
                complexMemberScope.getClass();
                // Looks c up in the built-ins package scope. A hit that is not a class raises
                // AssertionError, and a miss goes to ErrorHelper.fail with the full child name.
                DeclarationDescriptor annotation=complexMemberScope.findClassifier(c, 4);
                if(annotation!=null){
                    if(annotation instanceof ClassDescriptor)
                        return (ClassDescriptor)annotation;
                    else  throw new AssertionError("Must be a class descriptor " + c + ", but was " + annotation);
                }
                else
                    ErrorHelper.fail("Built-in class ",PackageName.builtIns.child(c)," is not found");
            }break;
            case 6:{
                RequestScope rp=(RequestScope)this.target;
                CancellableContinuation continuation=rp.continuation;
                if(continuation!=null)
                    continuation.cancel((Throwable)p1);
                // The field is cleared whether or not a continuation was present, so a repeated
                // call finds null and cancels nothing.
                rp.continuation = null;
                temp=(Unit.INSTANCE);}
            break;
            case 7: {
                float[] component1 = ((MatrixHolder) p1).values;

                LayoutNodeRef node = (LayoutNodeRef) this.target;
                // The matrix is applied through the node's owner only while the node is attached;
                // a detached node is left alone but Unit is still returned.
                if (node.isAttached())
                    DurationUtils.ownerOf(node).transform(node, component1);
                temp=(Unit.INSTANCE);}break;
            default:{
                KeyEvent keyEvent=((KeyEventWrapper)p1).nativeEvent;
                keyEvent.getClass();
                // Event type 2 sets the target state to true; the method returns false whether or
                // not the type matched.
                if(KeyEventTypes.typeOf(keyEvent)==2)
                    ((MutableState)this.target).setValue(true);return false;
            }
        }
        return temp;
    }
}
