package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A callable that can be invoked positionally or by map, and that exposes its signature and
 * modifiers.
 */
public abstract interface KCallableType extends ReflectElement {
    Object call(Object... args);

    Object callBy(Map args);

    String getName();

    List getParameters();

    ReflectType getReturnType();

    List getTypeParameters();

    VisibilityKind getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
