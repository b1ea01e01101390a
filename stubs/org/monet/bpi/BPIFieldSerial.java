// Stand-in of the host platform's API (stubs/): a field of kind Serial.
package org.monet.bpi;

public interface BPIFieldSerial extends BPIField<String> {
}
