// Stand-in of the host platform's API (stubs/): the items of a check field.
package org.monet.bpi.types;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;

public class CheckList {
  @ElementList(inline = true, required = false, entry = "check")
  private ArrayList<Check> checks = new ArrayList<Check>();

  public List<Check> getAll() {return this.checks;}

  /** The ticked items only (the stand-in's own, for BPIFieldCheck.getChecked). */
  public CheckList checked() {
    CheckList result = new CheckList();
    for (Check check : this.checks) if (check.isChecked()) result.checks.add(check);
    return result;
  }
}
