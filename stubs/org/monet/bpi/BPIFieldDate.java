// Stand-in of the host platform's API (stubs/): a field of kind Date.
package org.monet.bpi;

public interface BPIFieldDate extends BPIField<org.monet.bpi.types.DateTime> {
}
