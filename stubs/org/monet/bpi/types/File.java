// Stand-in of the host platform's API (stubs/): an attached file, known by its name.
package org.monet.bpi.types;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "file")
public class File {
  @Text(required = false)
  private String name;

  @Override
  public String toString() {return this.name;}
}
