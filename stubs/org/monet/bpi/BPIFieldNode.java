// Stand-in of the host platform's API (stubs/): a field holding a link to a document.
package org.monet.bpi;

import org.monet.bpi.types.Link;
import org.monet.bpi.types.Term;

public interface BPIFieldNode<T> extends BPIField<Link> {
  Term getAsTerm();
}
