/*
 * Wraps one of two rendering calls as a two-argument function. The constructor used sets variant,
 * and invoke passes the stored arguments plus the composer to IntArrayHasher.renderItem for
 * variant 0 or to ComposeViews.renderRow otherwise. Both paths return Unit.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class InvokeDispatcher implements Function2 {
	
	public final byte variant;
	public final Object target;
	public final Function0 action;
	/**
	 * Holds the Function1 callback for variant 0 and the ItemState for variant 1; style and
	 * secondary are likewise shared between the two shapes.
	 */
	public final Object extra;
	public final kotlin.Function secondary;
	public final Modifier2 modifier;
	public final Object style;
	public final boolean enabled;

	public InvokeDispatcher(ComposableBlock block, Function0 action, Modifier2 modifier, ComposableBlock secondary, boolean enabled, ItemState state, ItemStyle style, int flags) {
	
		this.variant=1;
	
		this.target=block;
		this.action=action;
		this.modifier=modifier;
		this.secondary=secondary;
		this.enabled=enabled;
		this.extra=state;
		this.style=style;
	
	}
	
	public InvokeDispatcher(ItemModel model, Function0 action, Function1 callback, Function0 secondary, Modifier2 modifier, ItemColors colors, boolean enabled, int flags) {
	
		this.variant=0;
		
		this.target=model;
		this.action=action;
		this.extra=callback;
		this.secondary=secondary;
		this.modifier=modifier;
		this.style=colors;
		this.enabled=enabled;
	
	}
	
	@Override
	public final Object invoke(Object composer, Object changed) {
	
		Unit returnValue=Unit.INSTANCE;
		
		byte variant=this.variant;
		
		Object style=this.style;
		Object extra=this.extra;
		kotlin.Function secondary=this.secondary;
		Object target=this.target;
		
		// Any variant other than 0 takes the row path, which only the first constructor sets.
		switch(variant) {
		case 0:
			IntArrayHasher.renderItem((ItemModel)target,action,(Function1)extra,(Function0)secondary,modifier,(ItemColors)style,enabled,(eh2)composer,AppUtils.spreadBits(1));
			return returnValue;
		default:
			ComposeViews.renderRow((ComposableBlock)target,action,modifier,(ComposableBlock)secondary,enabled,(ItemState)extra,(ItemStyle)style,(eh2)composer,AppUtils.spreadBits(3079));
			return returnValue;
		}
	
	}

}
