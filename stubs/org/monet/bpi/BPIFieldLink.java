// Stand-in of the host platform's API (stubs/): a field holding a link to a node.
package org.monet.bpi;

import org.monet.bpi.types.Link;
import org.monet.bpi.types.Term;

public interface BPIFieldLink<T extends BPIBaseNode<?>> extends BPIField<Link> {
  Term getAsTerm();

  T getNode();
}
