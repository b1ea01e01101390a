// Stand-in of the host platform's API (stubs/): a reference, the indexed view of a node.
package org.monet.bpi;

public interface BPIReference {
  BPIBaseNode<?> getReferencedNode();
}
