// Stand-in of the host platform's API (stubs/): a lock solved by a service provider's response.
package org.monet.bpi;

public interface BPILockService extends BPILock {
  BPIBaseNode<?> getResponseDocument();
}
