// Stand-in of the host platform's API (stubs/): a reference, the elements of a node's schema as
// they were when the node was last saved.
package org.monet.bpi.java;

import java.util.HashMap;
import java.util.Map;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPIReference;

public class BPIReferenceImpl implements BPIReference {
  private Map<String, Object> attributes = new HashMap<String, Object>();
  private BPIBaseNode<?> node;

  static BPIReferenceImpl of(BPINodeImpl<?, ?, ?> node, Class<?> type) {
    BPIReferenceImpl reference = (BPIReferenceImpl) BPINodeImpl.instantiate(type);
    reference.attributes = new HashMap<String, Object>(node.reference());
    reference.node = node;
    return reference;
  }

  protected void setAttribute(String name, Object value) {this.attributes.put(name, value);}

  protected Object getAttribute(String name) {return this.attributes.get(name);}

  public BPIBaseNode<?> getReferencedNode() {return this.node;}
}
