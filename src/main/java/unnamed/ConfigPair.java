/*
 * Pairs two MemberScope2 values, both required to be non-null, as a WrappingScope whose primary
 * member is the one exposed and rewritten. Each operation returns a new pair. Subject mapping
 * touches only the primary, the flag change applies to both members, and withPrimary swaps the
 * primary while keeping the secondary.
 */
package unnamed;

import java.util.Objects;

public final class ConfigPair extends WrappingScope {
    public final MemberScope2 primary;
    public final MemberScope2 secondary;

    public ConfigPair(MemberScope2 primary, MemberScope2 secondary) {
        Objects.requireNonNull(primary);
        Objects.requireNonNull(secondary);
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final MemberScope2 getPrimary() {
        return this.primary;
    }

    @Override
    public final ConfigPair copyWithContextPair(ScopeContext context) {
        // The context is not used; the copy holds the same two members.
        return new ConfigPair(Objects.requireNonNull(primary), Objects.requireNonNull(secondary));
    }

    @Override
    public final MemberScope2 copyWithContextView(ScopeContext context) {
        return copyWithContextPair(context);
    }

    @Override
    public final ScopeElement copyWithContext(ScopeContext context) {
        return copyWithContextPair(context);
    }

    @Override
    public final MemberScope2 mapSubject(TypeUniverse universe) {
        Objects.requireNonNull(universe);
        return new ConfigPair(primary.mapSubject(universe), secondary);
    }

    @Override
    public final ScopeElement mapSubjectView(TypeUniverse universe) {
        return mapSubject(universe);
    }

    @Override
    public final ConfigPair withFlagPair(boolean newFlag) {
        return new ConfigPair(primary.withFlag(newFlag), secondary.withFlag(newFlag));
    }

    @Override
    public final MemberScope2 withFlag(boolean newFlag) {
        // The view overloads delegate to the typed methods, so each pair of overloads behaves the
        // same.
        return withFlagPair(newFlag);
    }

    @Override
    public final WrappingScope withPrimary(MemberScope2 replacement) {
        return new ConfigPair(replacement, secondary);
    }
}
