/*
 * Tracks a node's focus state and its place in a tree of such nodes, rebuilt from modifier-local
 * values read out of a scope. On each scope update, v reads the parent node, observer, registry
 * and other locals, moves this node from the old parent's child list to the new one, and
 * unregisters from the old observer and registry before registering with the new ones. J records
 * layout coordinates and calls n_2.a on the first placement. g replaces the state and tells the
 * current observer.
 */
package o0;

import app.compose.text.ComposeUtils;
import D0.C_2;

import D3.g4_2;

import F0.A_2;
import F0.M_2;
import F0.N_2;

import androidx.compose.ui.platform.b0_2;

public final class h_2 extends b0_2 implements E0.a_2, E0.b_2, N_2, C_2 {
   public static final int l0_3 = 0;
   public h_2 X;
   public h_2 a0;
   public d_2 b0;
   public x0.b_2 c0;
   public R.k_2 d0;
   public o_2 e0;
   public r_2 g0;
   public A_2 h0;
   public boolean i0;
   public y0.c_2 j0;
   /**
    * Child nodes that name this node as parent; children add and remove themselves here from their
    * own v calls.
    */
   public final c0.g_2 Y = new c0.g_2(new h_2[16]);
   public t_2 Z;
   public final m_2 f0;
   public final c0.g_2 k0;

   public h_2() {
      super(androidx.compose.ui.platform.s_2.g0);
      // Every node starts Inactive until g assigns a state.
      Z = t_2.Inactive;
      // Property set begins with a set to true and every other slot set to the shared default
      // p_2.b.
      m_2 properties = new m_2();
      properties.a = true;
      p_2 defaultValue = p_2.b;
      properties.b = defaultValue;
      properties.c = defaultValue;
      properties.d = defaultValue;
      properties.e = defaultValue;
      properties.f = defaultValue;
      properties.g = defaultValue;
      properties.h = defaultValue;
      properties.i = defaultValue;
      f0 = properties;
      k0 = new c0.g_2(new y0.c_2[16]);
   }

   @Override
   public final Object F(Object initial, m8.n_2 operation) {
      return com.google.protobuf.k_2.c(this, initial, operation);
   }

   @Override
   public final void J(D0.l_2 coordinates) {
      // Nonzero only when no coordinates were recorded before this call, so n_2.a runs just on the
      // first placement.
      int firstPlacement = h0 == null ? 1 : 0;
      h0 = (A_2) coordinates;
      if (firstPlacement != 0) {
         n_2.a(this);
      }
      // The flag is cleared before g4_2.v runs, so that call happens once per time i0 is set.
      if (i0) {
         i0 = false;
         g4_2.v(this);
      }
   }

   @Override
   public final l0.m_2 a(l0.m_2 other) {
      return com.google.protobuf.k_2.d(this, other);
   }

   /**
    * True exactly when a parent node was found in the last scope update.
    */
   @Override
   public final boolean d() {
      return X != null;
   }

   @Override
   public final Object e(Object initial, m8.n_2 operation) {
      return com.google.protobuf.k_2.b(this, initial, operation);
   }

   /**
    * The observer is told after the state is stored; with no observer, only the state changes.
    */
   public final void g(t_2 state) {
      Z = state;
      d_2 observer = this.b0;
      if (observer != null) {
         observer.d();
      }
   }

   @Override
   public final E0.d_2 getKey() {
      return l_2.a;
   }

   @Override
   public final Object getValue() {
      return this;
   }

   @Override
   public final boolean s() {
      return com.google.protobuf.k_2.a(this, l0.j_2.W);
   }

   @Override
   public final void v(E0.c_2 scope) {
      // Reading l_2.a from the scope yields the nearest enclosing node of this type, or null at
      // the root.
      h_2 newParent = (h_2) scope.a(l_2.a);
      if (!ComposeUtils.areEqual(newParent, X)) {
         // When the parent disappears while the state ordinal is 0 or 2, the owning focus
         // manager's a(true) is called; a null coordinator, layout node, owner or manager anywhere
         // along that chain skips the call.
         if (newParent == null) {
            int ordinal = Z.ordinal();
            if (ordinal == 0 || ordinal == 2) {
               A_2 coordinator = this.h0;
               if (coordinator != null) {
                  F0.t_2 layoutNode = coordinator.a0;
                  if (layoutNode != null) {
                     M_2 owner = layoutNode.c0;
                     if (owner != null) {
                        e_2 focusManager = owner.getFocusManager();
                        if (focusManager != null) {
                           ((f_2) focusManager).a(true);
                        }
                     }
                  }
               }
            }
         }
         // The node is removed from the old parent's children before being added to the new
         // parent's, so it never sits in both lists.
         h_2 oldParent = X;
         if (oldParent != null) {
            c0.g_2 children = oldParent.Y;
            if (children != null) {
               children.n(this);
            }
         }
         if (newParent != null) {
            c0.g_2 children = newParent.Y;
            if (children != null) {
               children.b(this);
            }
         }
      }
      // Assigned even when unchanged, which leaves X unaffected in that case.
      X = newParent;
      d_2 newObserver = (d_2) scope.a(c_2.a);
      // Re-registration happens only when the observer instance changes, so repeated updates with
      // the same observer don't register this node twice.
      if (!ComposeUtils.areEqual(newObserver, this.b0)) {
         d_2 oldObserver = this.b0;
         if (oldObserver != null) {
            oldObserver.f(this);
         }
         if (newObserver != null) {
            newObserver.b(this);
         }
      }
      this.b0 = newObserver;
      r_2 newRegistry = (r_2) scope.a(q_2.a);
      // Same swap rule as for the observer: the old registry drops this node before the new one
      // adds it.
      if (!ComposeUtils.areEqual(newRegistry, this.g0)) {
         r_2 oldRegistry = this.g0;
         if (oldRegistry != null) {
            oldRegistry.d(this);
         }
         if (newRegistry != null) {
            newRegistry.b(this);
         }
      }
      this.g0 = newRegistry;
      // These locals are stored on every update without comparison, since nothing registers with
      // them.
      c0 = (x0.b_2) scope.a(C0.b_2.a);
      d0 = (R.k_2) scope.a(D0.f_2.a);
      j0 = (y0.c_2) scope.a(y0.e_2.a);
      e0 = (o_2) scope.a(n_2.a);
      // Runs last so n_2.a sees every local already refreshed.
      n_2.a(this);
   }
}
