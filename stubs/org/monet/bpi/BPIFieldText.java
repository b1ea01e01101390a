// Stand-in of the host platform's API (stubs/): a field of kind Text.
package org.monet.bpi;

public interface BPIFieldText extends BPIField<String> {
}
