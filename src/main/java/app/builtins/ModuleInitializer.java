/*
 * Function object whose kind chooses the work done on owner and argument. Kind 0 installs the
 * argument as a KotlinBuiltIns's module, kind 1 builds a value through q9.d_2.n, and any other
 * kind returns a collection from collect. Kind 0 may run only once per KotlinBuiltIns, since a
 * second install throws.
 */
package app.builtins;

import app.compose.text.ComposeUtils;
import B8.w_2;

import C8.g_2;
import C8.h_2;

import E8.G_2;
import E8.j_2;
import E8.l_2;
import E8.u_2;
import E8.y_2;

import Z8.f_2;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;

import p9.q_2;

import q9.V_2;
import q9.f0_2;

public final class ModuleInitializer implements m8.a_2 {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public ModuleInitializer(Object owner, int i, Object argument) {
        this.kind = i;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Kind 2 unions, for every name in the owner's e.f0 set, the collections from its b and c
     * functions into a HashSet, so a member returned by both appears once. Any other kind maps
     * each element of the owner's h() through f_4 with the argument into an x9.f_2.
     */
    public final Collection collect() {
        int i = this.kind;
        Object value = this.argument;
        Object receiver = this.owner;
        switch (i) {
            case 2:
                u_2 source = (u_2) receiver;
                source.getClass();
                HashSet hashSet = new HashSet();
                Iterator it = ((Set) source.e.f0.invoke()).iterator();
                while (it.hasNext()) {
                    f_2 name = (f_2) it.next();
                    if (name == null) {
                        u_2.h(5);
                        throw null;
                    }
                    hashSet.addAll((Collection) source.b.invoke(name));
                    hashSet.addAll((Collection) source.c.invoke(name));
                }
                return hashSet;
            default:
                x9.f_2 result = new x9.f_2();
                for (w_2 member : (Collection<w_2>) ((y_2) receiver).h()) {
                    result.add(member.f_4((f0_2) value));
                }
                return result;
        }
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object value = this.argument;
        Object receiver = this.owner;
        switch (i) {
            case 0:
                KotlinBuiltIns kotlinBuiltIns = (KotlinBuiltIns) receiver;
                G_2 currentModule = kotlinBuiltIns.a;
                G_2 newModule = (G_2) value;
                // Rejecting a second install keeps the first module in place; the message names
                // both the current and the attempted module.
                if (currentModule != null) {
                    throw new AssertionError("Built-ins module is already set: " + kotlinBuiltIns.a + " (attempting to reset to " + newModule + ")");
                }
                kotlinBuiltIns.a = newModule;
                return null;
            case 1:
                g_2 shared = h_2.a;
                l_2 l_2Value = (l_2) receiver;
                V_2 type = l_2Value.b();
                List arguments = Collections.emptyList();
                // The factory holds a reference to this initializer and is handed to j9.j_2
                // together with q_2.e, checked under the name NO_LOCKS.
                j_2 factory = new j_2(0, this);
                p9.c_2 noLocks = q_2.e;
                ComposeUtils.checkNotNullWithSuffix("NO_LOCKS", noLocks);
                return q9.d_2.n(shared, type, arguments, false, new j9.j_2(noLocks, factory));
            case 2:
                return collect();
            default:
                return collect();
        }
    }
}
