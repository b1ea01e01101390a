// Stand-in of the host platform's API (stubs/): a catalog, a query over every node of the store
// that carries its reference.
package org.monet.bpi.java;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPIExpression;
import org.monet.bpi.BPINodeService;
import org.monet.bpi.BPIReference;
import org.monet.bpi.BPISchema;

@SuppressWarnings("rawtypes")
public abstract class BPINodeCatalogImpl<Schema extends BPISchema, OperationEnum extends Enum<?>, Owner extends BPIBaseNode, Reference extends BPIReference> extends BPINodeImpl<Schema, OperationEnum, Owner> {

  /** The references that hold for the filter, of the forms that declare an accessor of it. */
  @SuppressWarnings("unchecked")
  public List<Reference> get(BPIExpression filter) {
    Class<?> type = typeArgument(getClass(), BPINodeCatalogImpl.class, 3);
    Set<BPINodeImpl<?, ?, ?>> carriers = new LinkedHashSet<BPINodeImpl<?, ?, ?>>();
    for (BPIBaseNode<?> node : BPINodeService.getInstance().nodes()) {
      if (node instanceof BPINodeFormImpl && carries(node.getClass(), type)) carriers.add(((BPINodeImpl<?, ?, ?>) node).carrier());
    }
    List<Reference> found = new ArrayList<Reference>();
    for (BPINodeImpl<?, ?, ?> carrier : carriers) {
      Reference reference = (Reference) BPIReferenceImpl.of(carrier, type);
      if (filter.test(reference)) found.add(reference);
    }
    return found;
  }

  private static boolean carries(Class<?> form, Class<?> reference) {
    for (Method method : form.getMethods()) {
      if (method.getParameterCount() == 0 && method.getReturnType() == reference) return true;
    }
    return false;
  }
}
