// Stand-in of the host platform's API (stubs/): a parameter of a reference, by its definition code.
package org.monet.bpi;

public class BPIParam {
  private final String code;

  public BPIParam(String code) {this.code = code;}

  public BPIExpression Eq(Object value) {return new BPIExpression(this, value);}

  @Override
  public String toString() {return this.code;}
}
