// Stand-in of the host platform's API (stubs/): a field of kind Memo.
package org.monet.bpi;

public interface BPIFieldMemo extends BPIField<String> {
}
