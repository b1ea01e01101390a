// Stand-in of the host platform's API (stubs/): a field of kind check.
package org.monet.bpi;

import org.monet.bpi.types.CheckList;

public interface BPIFieldCheck extends BPIField<CheckList> {
  CheckList getChecked();
}
