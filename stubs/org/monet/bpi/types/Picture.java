// Stand-in of the host platform's API (stubs/): a picture, known by its file name.
package org.monet.bpi.types;

import org.simpleframework.xml.Text;

public class Picture {
  @Text(required = false)
  private String name;

  public Picture() {}

  public Picture(String name) {this.name = name;}

  @Override
  public String toString() {return this.name;}
}
