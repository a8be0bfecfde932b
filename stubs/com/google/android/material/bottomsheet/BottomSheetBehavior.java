// Stand-in for Material Components' BottomSheetBehavior (the library is not served here): the behaviour a bottom sheet's
// listener is built for; nothing of it is called.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior<V> {
}
