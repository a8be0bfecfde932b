/*
 * Packs several small callbacks into one Function1 whose behaviour the kind byte selects, using
 * two captured objects and a flag. Kinds 0 and 1 append composable blocks to a block-list scope.
 * Kind 2 and kinds above 3 set text and an action on a semantics receiver. Kind 3 adds a state
 * listener to a resolution context and returns a disposer, while every other branch returns Unit.
 */
package unnamed;

import io.fenvetra.dvpn.core.data.account.GroupDevice;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.reflect.KProperty;

public final class DslBlockLambda implements Function1
{
	/**
	 * Selects the invoke branch; any value other than 0 to 3 falls to the default semantics
	 * branch.
	 */
	public final byte kind;
	public final boolean enabled;
	public final Object first;
	public final Object second;

	public DslBlockLambda(final Object first, final boolean enabled, final Object second, final byte kind) {
		this.kind = kind;
		this.first = first;
		this.enabled = enabled;
		this.second = second;
	}
	/**
	 * Sets the same fields as the previous constructor; only the parameter order differs.
	 */
	public DslBlockLambda(final boolean enabled, final Object first, final Object second, final byte kind) {
		this.kind = kind;
		this.enabled = enabled;
		this.first = first;
		this.second = second;
	}

	/**
	 * Fixes kind 1, so second must be a list of GroupDevice and first the callback for each
	 * device.
	 */
	public DslBlockLambda(final List second, final boolean enabled, final Function1 first) {
		this.kind = 1;
		this.second = second;
		this.enabled = enabled;
		this.first = first;
	}

	@Override
	public final Object invoke(final Object o) {
		final byte kind = this.kind;
		final Unit unit = Unit.INSTANCE;
		final Object second = this.second;
		final Object first = this.first;
		final boolean enabled = this.enabled;
		switch (kind) {
			case 0: {
				final Function1 onItem = (Function1) first;
				final Function0 onAction = (Function0) second;
				final BlockListScope scope = (BlockListScope) o;
				scope.getClass();
				final ArrayList blocks = scope.blocks;
				ItemContentLambda content;
				// With enabled the scope gets four blocks, and without it the first is skipped and
				// three remain; all are built from onItem except the last, which wraps onAction.
				if (enabled) {
					content = new ItemContentLambda(onItem, (byte) 0);
					blocks.add(new ComposableBlock(true, -2063433428, content));
				}
				content = new ItemContentLambda(onItem, (byte) 1);
				blocks.add(new ComposableBlock(true, 1705584081, content));
				content = new ItemContentLambda(onItem, (byte) 2);
				blocks.add(new ComposableBlock(true, -2019371256, content));
				final ActionItemLambda actionItem = new ActionItemLambda(onAction, (byte) 1);
				blocks.add(new ComposableBlock(true, -793705463, actionItem));
				return unit;
			}
			case 1: {
				final Iterable iterable = (List) second;
				final Function1 onItem = (Function1) first;
				final BlockListScope scope = (BlockListScope) o;
				scope.getClass();
				// Adds one block per device in list order, each carrying the shared enabled flag
				// and callback; an empty list adds nothing.
				for (final GroupDevice callback : (Iterable<GroupDevice>) iterable) {
					final ComposableLambda composableLambda = new ComposableLambda(callback, enabled, onItem, (byte) 1);
					final sp0 block = new ComposableBlock(true, -1467976292, composableLambda);
					scope.blocks.add(block);
				}
				return unit;
			}
			case 2: {
				final String text = (String) first;
				final Function0 onClick = (Function0) second;
				final SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) o;
				semantics.getClass();
				text.getClass();
				onClick.getClass();
				e26.i(semantics, 3);
				// The text is exposed as a single-element list holding one annotated string.
				final AnnotatedString annotatedText = new AnnotatedString(text);
				semantics.b(d26.C, Curve25519Field.singletonList(annotatedText));
				e26.j(semantics, enabled);
				final ClickLambda clickLambda = new ClickLambda(onClick, (byte) 7);
				e26.c(semantics, clickLambda);
				return unit;
			}
			case 3: {
				final ResolutionContext resolutionContext = (ResolutionContext) first;
				final ObservedState state = (ObservedState) second;
				final EffectScope scope = (EffectScope) o;
				// The listener goes into the context's list first, and then a disposer built from
				// the same context and listener is returned as this branch's result.
				final StateListener listener = new StateListener(enabled, state, resolutionContext);
				resolutionContext.listeners.add(listener);
				return new ListenerDisposer(resolutionContext, listener, (byte) 1);
			}
			default: {
				final String text = (String) first;
				final ActionState state = (ActionState) second;
				final SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) o;
				// The enabled flag only controls this extra call; the action and the text are set
				// either way.
				if (enabled) {
					e26.g(semantics, 0);
				}
				final StateActionLambda action = new StateActionLambda(state, (byte) 0);
				final KProperty[] properties = e26.a;
				semantics.b(t16.v, new AccessibilityAction(null, action));
				e26.h(semantics, text);
				return unit;
			}
		}
	}
}
