// Stand-in of the host platform's API (stubs/): a number value of a field or a schema.
package org.monet.bpi.types;

import org.simpleframework.xml.Text;

public class Number {
  @Text
  private double value;

  public Number() {}

  public Number(double value) {this.value = value;}

  public double doubleValue() {return this.value;}

  @Override
  public String toString() {return String.valueOf(this.value);}
}
