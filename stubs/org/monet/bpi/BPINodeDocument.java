// Stand-in of the host platform's API (stubs/): a document node.
package org.monet.bpi;

public interface BPINodeDocument<Schema, Owner> extends BPINode<Schema, Owner>, BPIBaseNodeDocument<Schema> {
}
