/*
 * Provides an ArrayList that is also a Group. Its contains, indexOf, lastIndexOf and remove answer
 * "not found" for any argument that is not a Node, null included, without searching the list, so a
 * stored null can never be found or removed through them.
 */
package typed;

import java.util.ArrayList;

import model.Node;

public final class TypedNodeList extends ArrayList implements Group {
   @Override
   public final boolean contains(Object element) {
      if (!(element instanceof Node)) {
         return false;
      } else {
         return super.contains((Node) element);
      }
   }

   @Override
   public final int indexOf(Object element) {
      if (!(element instanceof Node)) {
         return -1;
      } else {
         return super.indexOf((Node) element);
      }
   }

   @Override
   public final int lastIndexOf(Object element) {
      if (!(element instanceof Node)) {
         return -1;
      } else {
         return super.lastIndexOf((Node) element);
      }
   }

   @Override
   public final boolean remove(Object element) {
      if (!(element instanceof Node)) {
         return false;
      } else {
         return super.remove((Node) element);
      }
   }

   /**
    * The capacity only sizes the backing array; the list still starts out empty.
    */
   public TypedNodeList(int capacity) {
      super(capacity);
   }
}
