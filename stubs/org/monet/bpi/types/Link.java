// Stand-in of the host platform's API (stubs/): a link to a node, its id and the label shown.
package org.monet.bpi.types;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

public class Link {
  @Attribute(name = "id", required = false)
  private String id;

  @Text(required = false)
  private String label;

  public Link() {}

  public Link(String id, String label) {
    this.id = id;
    this.label = label;
  }

  public String getId() {return this.id;}

  public String getLabel() {return this.label;}

  public void setLabel(String label) {this.label = label;}

  @Override
  public String toString() {return this.label;}
}
