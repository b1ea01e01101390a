// Stand-in of the host platform's API (stubs/): a collection, whose items are the nodes it owns.
package org.monet.bpi.java;

import java.util.ArrayList;
import java.util.List;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPIExpression;
import org.monet.bpi.BPINode;
import org.monet.bpi.BPINodeService;
import org.monet.bpi.BPIReference;
import org.monet.bpi.BPISchema;

@SuppressWarnings("rawtypes")
public abstract class BPINodeCollectionImpl<Schema extends BPISchema, OperationEnum extends Enum<?>, Owner extends BPIBaseNode, Reference extends BPIReference> extends BPINodeImpl<Schema, OperationEnum, Owner> {

  /** Makes a new item of that definition, owned by the collection. */
  protected BPIBaseNode<?> addNode(String definitionName) {
    BPIBaseNode<?> item = (BPIBaseNode<?>) BPINodeService.getInstance().create(BPINodeService.definition(definitionName), this);
    onItemAdded((BPINode<?, ?>) item);
    return item;
  }

  public List<Reference> get(BPIExpression filter) {
    List<Reference> found = new ArrayList<Reference>();
    for (Reference reference : getAll()) if (filter.test(reference)) found.add(reference);
    return found;
  }

  /** The references of the items, in order. */
  @SuppressWarnings("unchecked")
  public List<Reference> getAll() {
    Class<?> type = typeArgument(getClass(), BPINodeCollectionImpl.class, 3);
    List<Reference> references = new ArrayList<Reference>();
    for (BPIBaseNode<?> node : BPINodeService.getInstance().nodes()) {
      if (((BPINodeImpl<?, ?, ?>) node).getOwner() == this) references.add((Reference) BPIReferenceImpl.of((BPINodeImpl<?, ?, ?>) node, type));
    }
    return references;
  }

  public abstract void onItemAdded(BPINode<?, ?> newItem);

  public abstract void onItemRemoved(BPINode<?, ?> removedItem);
}
