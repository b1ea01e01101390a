// Stand-in of the host platform's API (stubs/): a field of kind Select.
package org.monet.bpi;

public interface BPIFieldSelect extends BPIField<org.monet.bpi.types.Term> {
}
