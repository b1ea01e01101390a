// Stand-in of the host platform's API (stubs/): the calculated view of a node.
package org.monet.bpi;

public interface BPISchema {
  void calculate(Object scope);

  void setContent(String content);
}
