// Stand-in of the host platform's API (stubs/): a lock solved by filling a form.
package org.monet.bpi;

public interface BPILockForm extends BPILock {
  BPIBaseNode<?> getForm();
}
