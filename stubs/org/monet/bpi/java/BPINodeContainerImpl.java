// Stand-in of the host platform's API (stubs/): a container, a node made of child nodes.
package org.monet.bpi.java;

import java.util.LinkedHashMap;
import java.util.Map;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPINodeService;
import org.monet.bpi.BPISchema;

@SuppressWarnings("rawtypes")
public abstract class BPINodeContainerImpl<Schema extends BPISchema, OperationEnum extends Enum<?>, Owner extends BPIBaseNode> extends BPINodeImpl<Schema, OperationEnum, Owner> {
  private final Map<String, BPIBaseNode<?>> children = new LinkedHashMap<String, BPIBaseNode<?>>();

  /** The child of that definition, made once and kept. */
  protected BPIBaseNode<?> getChildNode(String definitionName) {
    BPIBaseNode<?> child = this.children.get(definitionName);
    if (child == null) {
      child = (BPIBaseNode<?>) BPINodeService.getInstance().create(BPINodeService.definition(definitionName), this);
      this.children.put(definitionName, child);
    }
    return child;
  }

  /** A container's reference takes the elements of its child forms. */
  @Override
  Map<String, Object> referenceAttributes() {
    Map<String, Object> attributes = new LinkedHashMap<String, Object>();
    for (BPIBaseNode<?> child : this.children.values()) {
      if (child instanceof BPINodeFormImpl) attributes.putAll(elements(child.getSchema()));
    }
    return attributes;
  }
}
