// Stand-in of the host platform's API (stubs/): a field of kind Boolean.
package org.monet.bpi;

public interface BPIFieldBoolean extends BPIField<Boolean> {
}
