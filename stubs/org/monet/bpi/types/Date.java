// Stand-in of the host platform's API (stubs/): the date of a cube fact.
package org.monet.bpi.types;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

public class Date {
  @Text(required = false)
  private java.util.Date value;

  @Attribute(name = "formatted", required = false)
  private String formattedValue;

  public Date() {
    this(new java.util.Date());
  }

  public Date(java.util.Date value) {this.value = value;}

  public java.util.Date getValue() {return this.value;}

  public void setValue(java.util.Date value) {this.value = value;}

  public void setFormattedValue(String formattedValue) {this.formattedValue = formattedValue;}
}
