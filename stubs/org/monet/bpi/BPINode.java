// Stand-in of the host platform's API (stubs/): a node with an owner.
package org.monet.bpi;

public interface BPINode<Schema, Owner> extends BPIBaseNode<Schema> {
}
