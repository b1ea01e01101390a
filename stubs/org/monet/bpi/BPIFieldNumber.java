// Stand-in of the host platform's API (stubs/): a field of kind Number.
package org.monet.bpi;

public interface BPIFieldNumber extends BPIField<org.monet.bpi.types.Number> {
}
