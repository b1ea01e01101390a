// Stand-in of the host platform's API (stubs/): a field of kind Pattern.
package org.monet.bpi;

public interface BPIFieldPattern extends BPIField<String> {
}
