// Stand-in of the host platform's API (stubs/): a document, which may change owner.
package org.monet.bpi;

public interface BPIBaseNodeDocument<Schema> extends BPIBaseNode<Schema> {
  void setOwner(BPIBaseNode<?> owner);
}
