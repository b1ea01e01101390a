// Stand-in of the host platform's API (stubs/): what every node offers.
package org.monet.bpi;

import org.monet.bpi.types.Link;

public interface BPIBaseNode<Schema> {
  String getId();

  String getLabel();

  void setLabel(String label);

  Schema getSchema();

  Link toLink();

  void save();
}
