/*
 * Lazily computes package data for a ModuleDataHolder, with the kind byte choosing what. Kind 0
 * reads the package's Kotlin class header and, when both string arrays are present, builds a
 * PackageFragment from the pair that PairUtils.pairOf returns, otherwise null. Any other kind
 * builds a PackageScope from the class's parts, caches it per class id in the module data's
 * concurrent map, and returns EmptyMemberScope.EMPTY when there is no class. Both paths load the
 * class through the holder's soft lazy value first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.Pair;

public final class PackageFragmentsLazy extends LambdaBase implements Function0 {
    public final byte $blank;
    public final ModuleDataHolder extendedChecksEnabled;

    public PackageFragmentsLazy(ModuleDataHolder $receiver, byte $blank) {
        super(0);
        this.$blank = $blank;
        this.extendedChecksEnabled = $receiver;
    }

    @Override
    public Object invoke() {
        byte kind = this.$blank;
        List list = null;
        Object result = null;
        ModuleDataHolder receiver = this.extendedChecksEnabled;
        switch (kind) {
            case 0: {
                kotlin.reflect.jvm.internal.ReflectProperties.LazySoftVal kotlinClassLazy = receiver.kotlinClassLazy;
                KPropertyRef kPropertyRef = ModuleDataHolder.properties[0];
                // A null class means the package has no Kotlin class, so null is returned.
                KotlinClassHolder packageClass = (KotlinClassHolder) kotlinClassLazy.invoke();
                if (packageClass != null) {
                    ClassHeader header = packageClass.header;
                    String[] data1 = (String[]) header.data1;
                    String[] data2 = (String[]) header.data2;
                    // Both arrays are required; if either is null, no fragment is built and null
                    // is returned.
                    if (data1 != null && data2 != null) {
                        // The pair's first element is cast to the package table and the second to
                        // the name resolver. A pair with other types fails here with
                        // ClassCastException.
                        Pair pair = PairUtils.pairOf(data1, data2);
                        ProtoPackageTable packageInfo = (ProtoPackageTable) pair.getFirst();
                        ReadableType nameResolver = (ReadableType) pair.getSecond();
                        result = new PackageFragment(packageInfo, nameResolver, (ReadOptions) header.readOptions);
                    }
                }
                return result;
            }
            default: {
                kotlin.reflect.jvm.internal.ReflectProperties.LazySoftVal kotlinClassLazy = receiver.kotlinClassLazy;
                KPropertyRef kPropertyRef = ModuleDataHolder.properties[0];
                // With no class, the empty scope is returned without touching the module or the
                // cache.
                KotlinClassHolder kotlinClass = (KotlinClassHolder) kotlinClassLazy.invoke();
                PackageScope scope;
                if (kotlinClass != null) {
                    kotlin.reflect.jvm.internal.ReflectProperties.LazySoftVal moduleLazy = receiver.moduleLazy;
                    KPropertyRef moduleProperty = ContainerDataHolder.properties[0];
                    // The module comes from its own lazy value, and getClass fails fast if that
                    // value is null.
                    Object module = moduleLazy.invoke();
                    module.getClass();
                    ModuleData data = ((ModuleHolder) module).data;
                    ModuleResolver resolver = (ModuleResolver) data.resolver;
                    ConcurrentHashMap cache = (ConcurrentHashMap) data.cache;
                    Class kClass = kotlinClass.kClass;
                    ClassIdentifier classId = ClassIdResolver.getClassId(kClass);
                    // The scope is built only when this class id has no cached entry.
                    Object cached = cache.get(classId);
                    if (cached == null) {
                        QualifiedName fqName = ClassIdResolver.getClassId(kClass).getPackageName();
                        fqName.getClass();
                        ClassHeader header = kotlinClass.header;
                        HeaderKind headerKind = (HeaderKind) header.kind;
                        HeaderKind multifileKind = HeaderKind.MULTIFILE_CLASS;
                        List parts;
                        // A multifile class lists its part classes by internal name in data1. Any
                        // other header kind uses the class itself as the only part.
                        if (headerKind == multifileKind) {
                            String[] partNames = (String[]) header.data1;
                            if (headerKind != multifileKind) {
                                partNames = null;
                            }
                            if (partNames != null) {
                                list = Arrays.asList(partNames);
                                result = list;
                                result.getClass();
                            }
                            // Missing part names give an empty list, which leads to a scope with
                            // no providers.
                            if (result == null) {
                                list = EmptyItems.INSTANCE;
                                result = list;
                            }
                            ArrayList found = new ArrayList<>();
                            parts = found;
                            Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                // Each internal name becomes a dotted class id: a/b/C is read as
                                // a.b.C. It is then looked up with default read options.
                                InternalClassName className = InternalClassName.byInternalName((String) iterator.next());
                                ClassIdentifier partId = ClassIdentifier.fromName(new QualifiedName(className.internalName.replace('/', '.')));
                                ClassFinder classFinder = (ClassFinder) data.classFinder;
                                resolver.getContext().settings.getClass();
                                KotlinClassHolder part = ClassFinders.findKotlinClass(classFinder, partId, ReadOptions.DEFAULT);
                                // Parts that cannot be found are skipped without error.
                                if (part != null) {
                                    found.add(part);
                                }
                            }
                        } else {
                            parts = ContentHelpers.singletonList(kotlinClass);
                        }
                        // One KindedChannel for this package is shared by the resolve call of
                        // every part.
                        KindedChannel filesByPackage = new KindedChannel(resolver.getContext().storage, fqName, (byte) 0);
                        ArrayList scopes = new ArrayList<>();
                        Iterator iterator = parts.iterator();
                        while (iterator.hasNext()) {
                            // A part that resolves to null adds no provider to the scope.
                            PackagePart packagePart = resolver.resolve(filesByPackage, (KotlinClassHolder) iterator.next());
                            if (packagePart != null) {
                                scopes.add(packagePart);
                            }
                        }
                        List providers = CollectionHelpers.toList(scopes);
                        // The scope's name text combines the package name with the class's string
                        // form.
                        PackageScope created = ErrorScopes.create("package " + fqName + " (" + kotlinClass + ")", providers);
                        // putIfAbsent settles races between threads. If another thread stored a
                        // scope first, that scope is used and the one built here is dropped, so
                        // every caller sees the same scope for a class id.
                        cached = cache.putIfAbsent(classId, created);
                        if (cached == null) {
                            cached = created;
                        }
                    }
                    // A cached value that is not a PackageScope fails the cast with
                    // ClassCastException.
                    cached.getClass();
                    scope = (PackageScope) cached;
                } else {
                    scope = EmptyMemberScope.EMPTY;
                }
                return scope;
            }
        }
    }
}
