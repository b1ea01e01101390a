// Stand-in of the host platform's API (stubs/): a select field was given a label that its
// thesaurus does not hold.
package org.monet.bpi.exceptions;

import org.monet.bpi.BPIField;

public class TermNotFoundException extends RuntimeException {
  private final BPIField<?> field;

  public TermNotFoundException(BPIField<?> field, String label) {
    super("No term '" + label + "' for field " + field.getName());
    this.field = field;
  }

  public BPIField<?> getField() {return this.field;}
}
