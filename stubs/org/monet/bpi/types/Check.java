// Stand-in of the host platform's API (stubs/): one item of a check list, ticked or not.
package org.monet.bpi.types;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "check")
public class Check {
  @Attribute(name = "code", required = false)
  private String code;

  @Attribute(name = "checked", required = false)
  private boolean checked;

  @Text(required = false)
  private String label;

  public String getLabel() {return this.label;}

  boolean isChecked() {return this.checked;}
}
