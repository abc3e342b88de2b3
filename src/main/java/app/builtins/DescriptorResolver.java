/*
 * Multi-purpose function object whose kind picks the job. Kind 0 resolves a name to a built-in
 * class via a KotlinBuiltIns. Kind 1 forwards a descriptor to a captured K8.a_2 and returns Unit.
 * Any other kind acts as a predicate through matches. The captured target's type depends on kind
 * and is cast at each use, so the two must be paired correctly at construction.
 */
package app.builtins;

import B8.f_2;
import B8.h_2;
import B8.s_2;

import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;

public final class DescriptorResolver implements m8.k_2 {
    public final int kind;
    public final Object target;

    public DescriptorResolver(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    /**
     * Kind 2 tests whether the descriptor's containing declaration is exactly the target object,
     * by reference. Otherwise the answer is false when s_2.e accepts the visibility, and true only
     * if s_2.c(s_2.l, descriptor, target) returns null.
     */
    public final Boolean matches(B8.c_2 descriptor) {
        int i = this.kind;
        Object captured = this.target;
        switch (i) {
            case 2:
                B8.k_2 containingDeclaration = descriptor.getContainingDeclaration_2();
                return containingDeclaration != ((B8.k_2) captured) ? Boolean.valueOf(false) : Boolean.valueOf(true);
            default:
                boolean visibilityFlag = s_2.e(descriptor.getVisibility());
                Boolean matched = Boolean.valueOf(true);
                if (!visibilityFlag) {
                    f_2 classDescriptor = (f_2) captured;
                    // A null target is rejected only on this path, which is reached when s_2.e
                    // returned false.
                    if (classDescriptor == null) {
                        s_2.a(3);
                        throw null;
                    }
                    if (s_2.c(s_2.l, descriptor, classDescriptor) != null) {
                        return Boolean.valueOf(false);
                    }
                    return matched;
                }
                return Boolean.valueOf(false);
        }
    }

    @Override
    public final Object invoke(Object argument) {
        int i = this.kind;
        Object captured = this.target;
        switch (i) {
            case 0:
                Z8.f_2 name = (Z8.f_2) argument;
                h_2 classifier = ((KotlinBuiltIns) captured).getBuiltInsPackageScope().b(name, I8.d_2.FROM_BUILTINS);
                // A missing name is treated as a broken built-ins setup and reported with its
                // fully qualified name.
                if (classifier == null) {
                    throw new AssertionError("Built-in class " + StandardNames.BUILT_INS_PACKAGE_FQ_NAME.c(name) + " is not found");
                }
                if (classifier instanceof f_2) {
                    return (f_2) classifier;
                }
                throw new AssertionError("Must be a class descriptor " + name + ", but was " + classifier);
            case 1:
                B8.c_2 descriptor = (B8.c_2) argument;
                if (descriptor == null) {
                    throw new IllegalArgumentException("Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1$1.invoke must not be null");
                }
                K8.a_2 owner = (K8.a_2) captured;
                owner.a.b(descriptor);
                return Unit.INSTANCE;
            case 2:
                return matches((B8.c_2) argument);
            default:
                return matches((B8.c_2) argument);
        }
    }
}
