// Stand-in of the host platform's API (stubs/): a lock that holds a task's line until it is solved.
package org.monet.bpi;

public interface BPILock {
  void setResultCode(Enum<?> code);
}
