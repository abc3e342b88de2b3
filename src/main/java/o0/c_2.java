/*
 * Holds a shared modifier-local key whose default factory is NullSupplier.INSTANCE.
 */
package o0;

public abstract class c_2 {
   public static final androidx.compose.ui.modifier.ProvidableModifierLocal a = androidx.compose.ui.modifier.ModifierLocalKt.modifierLocalOf(util.lambda.NullSupplier.INSTANCE);
}
