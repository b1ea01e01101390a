// Stand-in of the host platform's API (stubs/): a field of kind File.
package org.monet.bpi;

public interface BPIFieldFile extends BPIField<org.monet.bpi.types.File> {
}
