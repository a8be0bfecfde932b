/*
 * Defines one shared UnitType named Unit under ClassIds.ROOT, built through BaseType's
 * constructor.
 */
package unnamed;


import kotlin.jvm.functions.Function1;

public final class UnitType extends BaseType {

    public static final UnitType UNIT = new UnitType(ClassIds.ROOT, "Unit");

    public UnitType(Function1 classId, String name) {
        super(classId, name);
    }
}
