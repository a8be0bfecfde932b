package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in: a merged holder under the tree's name: the app's icon button (kind, description, onClick, modifier, colour, enabled, size; see Graphics) and viewModel() (obtain). */
public final class ViewModels {
    private ViewModels() {
    }

    public static void iconButton(Object kind, String contentDescription, Function0 onClick, Modifier modifier, long color, boolean enabled, float size, Composer composer, int changed, int defaults) {
        Graphics.iconButton(contentDescription, onClick, (defaults & 8) != 0 ? null : modifier, (defaults & 32) != 0 || enabled, composer);
    }

    /** viewModel(modelClass, owner, factory, extras): the owner's view model of that class, made by the factory (else the owner's default one) the first time. */
    public static androidx.lifecycle.ViewModel obtain(kotlin.reflect.KClass modelClass, StoreOwner owner, fv2 factory, CreationExtras extras, Composer composer) {
        yg7 vmFactory = factory != null ? factory : owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).c() : DefaultViewModelProviderFactory.a;
        String name = modelClass.getQualifiedName();
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return new ViewModelProvider(owner.e(), vmFactory, extras).N("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass);
    }
}
